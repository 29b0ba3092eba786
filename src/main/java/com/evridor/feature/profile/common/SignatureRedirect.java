/*
 * Holds one required string, a URL, and makes it serializable with kotlinx.serialization. The
 * nested serializer describes a single element named url. serialize hands the open encoder to
 * write$Self$common. deserialize reads url in either sequential or indexed mode, then passes the
 * serialization constructor a bit mask of the fields it saw, and that constructor rejects input
 * without url. The companion hands out the same serializer singleton to callers.
 */
package com.evridor.feature.profile.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;


@kotlinx.serialization.Serializable()
public final class SignatureRedirect {
    private final java.lang.String url;
    public static final com.evridor.feature.profile.common.SignatureRedirect.SignatureRedirectCompanion Companion = new SignatureRedirectCompanion();
    
    /**
     * Used by deserialize. Bit 0 of seen is set when url was read; for example, seen = 0 fails the
     * check and throws a missing-field error naming this descriptor.
     */
    public SignatureRedirect(int seen, java.lang.String url, kotlinx.serialization.internal.SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SignatureRedirectSerializer.INSTANCE.getDescriptor());
        }
        this.url = url;
    }
    
    public SignatureRedirect(java.lang.String url) {
        super();
        // Fails at once on a null url, so hashCode and toString can use the field without a null
        // check.
        Intrinsics.checkNotNullParameter(url, "");
        this.url = url;
    }
    
    public final java.lang.String getUrl() {
        return url;
    }
    
    /**
     * Writes url as element 0 of the descriptor. The caller must have opened the structure, and it
     * closes the structure after this returns.
     */
    public static final void write$Self$common(com.evridor.feature.profile.common.SignatureRedirect self,
    kotlinx.serialization.encoding.CompositeEncoder output,
    kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.url);
    }
    
    @Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureRedirect)) {
            return false;
        }
        SignatureRedirect redirect = (SignatureRedirect) other;
        if (!Intrinsics.areEqual((Object) url, (Object) redirect.url)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public final int hashCode() {
        // Hashes only url, which matches equals, since equals compares only url.
        return url.hashCode();
    }
    
    @Override()
    public final java.lang.String toString() {
        return new StringBuilder("SignatureRedirect(url=").append(url).append(")").toString();
    }
    
    @Deprecated
    public static final class SignatureRedirectSerializer implements kotlinx.serialization.internal.GeneratedSerializer<com.evridor.feature.profile.common.SignatureRedirect> {
        public static final com.evridor.feature.profile.common.SignatureRedirect.SignatureRedirectSerializer INSTANCE = new SignatureRedirectSerializer();
        /**
         * Built once in the static block below, with one required element: url at index 0. The
         * indexes used when encoding and decoding follow this order.
         */
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
        
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.evridor.feature.profile.common.SignatureRedirect", INSTANCE, 1);
            serialDesc.addElement("url", false);
            descriptor = serialDesc;
        }
        
        private SignatureRedirectSerializer() {
            super();
        }
        
        @Override()
        public final KSerializer<?>[] childSerializers() {
            // Lists one serializer per descriptor element, in index order; url is a plain string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
        
        @Override()
        public final SignatureRedirect deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // seen starts at 1 for sequential decoding, where the format supplies every element in
            // order and url is always read.
            int seen = 1;
            String url;
            if (input.decodeSequentially()) {
                url = input.decodeStringElement(serialDesc, 0);
            } else {
                url = null;
                seen = 0;
                boolean reading = true;
                // Indexed mode: the format returns element indexes until it reaches -1, the end of
                // the structure. Index 0 is url, and any other index throws. If url never appears,
                // seen stays 0 and the constructor reports the missing field.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        url = input.decodeStringElement(serialDesc, 0);
                        seen = 1;
                        continue;
                    }
                    reading = false;
                }
            }
            // The structure is closed after all reads and before the object is built, so the
            // decoder finishes consuming its input first.
            input.endStructure(serialDesc);
            return new SignatureRedirect(seen, url, null);
        }
        
        @Override()
        public final void serialize(Encoder encoder, SignatureRedirect value) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SignatureRedirect.write$Self$common(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
        
        @Override()
        public final KSerializer<?>[] typeParametersSerializers() {
            // SignatureRedirect has no type parameters, so the interface's default implementation
            // is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        
        @Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
    
    public static final class SignatureRedirectCompanion {
        
        private SignatureRedirectCompanion() {
            super();
        }
        
        public final KSerializer<SignatureRedirect> serializer() {
            // Each call returns the same singleton serializer.
            return SignatureRedirectSerializer.INSTANCE;
        }
    }
}
