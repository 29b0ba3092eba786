/*
 * Wraps a single non-null link string as an immutable value and maps it to and from
 * kotlinx.serialization formats as one required element named link. Serializer.serialize opens a
 * structure and calls write$Self$common to write the string. deserialize reads it in sequence or
 * by index, flags it in a bitmask, and the marker constructor throws when the link never appeared.
 * Companion.serializer returns the single Serializer instance, whose descriptor is built once in
 * its static block.
 */
package com.evridor.feature.chat.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

@Serializable
public final class ThreadImagePreview {
    private final String link;
    public static final ThreadImagePreview.Companion Companion = new ThreadImagePreview.Companion((byte) 0);

    public static final void write$Self$common(ThreadImagePreview self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // link is written as a plain string with no default check, so it appears in every encoded
        // output.
        output.encodeStringElement(serialDesc, 0, self.link);
    }

    public final String getLink() {
        return this.link;
    }

    /**
     * Rejects a null link, which is what lets hashCode call link.hashCode() without a null guard.
     */
    public ThreadImagePreview(String link) {
        Intrinsics.checkNotNullParameter(link, "");
        this.link = link;
    }

    // Used by the serializer; bit 0 of seen marks that the link was present in the input.
    public ThreadImagePreview(int seen, String link, SerializationConstructorMarker serializationConstructorMarker) {
        // With seen 0 (link never read), this throws before the null link left by deserialize can
        // be stored.
        if((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ThreadImagePreview.Serializer.INSTANCE.getDescriptor());
        }

        this.link = link;
    }

    @Override
    public String toString() {
        return "ThreadImagePreview(link=" + this.link + ')';
    }

    @Override
    public int hashCode() {
        // Equal to the link's own hash, consistent with equals comparing only link.
        return this.link.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if(this != other) {
            check: {
                // Any other type, or a different link, falls through to false; identity or an
                // equal link breaks to true.
                if(other instanceof ThreadImagePreview) {
                    ThreadImagePreview preview = (ThreadImagePreview)other;
                    if(Intrinsics.areEqual((Object)this.link, (Object)preview.link)) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ThreadImagePreview> serializer() {
            return (KSerializer)ThreadImagePreview.Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final ThreadImagePreview.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public ThreadImagePreview deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            boolean reading = true;
            // seen becomes 1 only when element 0 is read, in either path.
            int seen = 0;
            int flags = 0;
            SerialDescriptor serialDesc = ThreadImagePreview.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String link;
            if((input.decodeSequentially())) {
                link = input.decodeStringElement(ThreadImagePreview.Serializer.descriptor, 0);
                seen = 1;
            } else {
                // Starts null; if the loop ends without index 0, flags stays 0 and the constructor
                // throws instead of storing null.
                link = null;

                while(reading) {
                    // -1 ends the loop, 0 is link, and any other index throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(ThreadImagePreview.Serializer.descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            link = input.decodeStringElement(ThreadImagePreview.Serializer.descriptor, 0);
                            flags |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seen = flags;
            }

            // Closes the structure before the instance is built and the bitmask is checked.
            input.endStructure(ThreadImagePreview.Serializer.descriptor);
            return new ThreadImagePreview(seen, link, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ThreadImagePreview value = (ThreadImagePreview)obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDesc = ThreadImagePreview.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ThreadImagePreview.write$Self$common(value, output, ThreadImagePreview.Serializer.descriptor);
            output.endStructure(ThreadImagePreview.Serializer.descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // A plain, non-nullable string serializer, matching the required link element.
            KSerializer[] serializers = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            ThreadImagePreview.Serializer instance = new ThreadImagePreview.Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadImagePreview", (GeneratedSerializer)instance, 1);
            // false makes link required, which matches the seen & 1 check in the bitmask
            // constructor.
            serialDesc.addElement("link", false);
            descriptor = (SerialDescriptor)serialDesc;
        }
    }
}
