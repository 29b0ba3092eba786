/*
 * Carries one required long, subjectId, and converts it to and from kotlinx.serialization formats.
 * The nested serializer describes a single element that cannot be omitted. Decoding reads that
 * element, either in one step or through an index loop, and records its presence in a bitmask. The
 * bitmask constructor throws a missing-field error when bit 0 is unset. Encoding goes through
 * write$Self$common, which always writes the value.
 */
package com.evridor.feature.support.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FaqDetail {
    /**
     * Exposes serializer(), which returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final long subjectId;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element at index 0. The false in addElement marks it as required, so input
            // without subjectId fails to decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.support.common.FaqDetail", $serializer.INSTANCE, 1);
            serialDescriptor.addElement("subjectId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The element is a plain long, so null is not accepted for it.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int i;
            long jDecodeLongElement;
            long j;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder iBeginStructure = decoder.beginStructure(descriptor2);
            // Formats that promise elements in declaration order are read in one step, and the
            // mask is set to 1 directly.
            if (iBeginStructure.decodeSequentially()) {
                jDecodeLongElement = iBeginStructure.decodeLongElement(descriptor2, 0);
                i = 1;
            } else {
                long jDecodeLongElement2 = 0;
                int i2 = 0;
                boolean z2 = true;
                // Otherwise element indices are read until -1 ends the structure. Index 0 decodes
                // the long and sets bit 0, and a repeated index 0 keeps the last value. Any other
                // index throws UnknownFieldException.
                while (z2) {
                    int iDecodeElementIndex = iBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        z2 = false;
                    } else {
                        if (iDecodeElementIndex != 0) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        jDecodeLongElement2 = iBeginStructure.decodeLongElement(descriptor2, 0);
                        i2 |= 1;
                    }
                }
                j = jDecodeLongElement2;
                i = i2;
                jDecodeLongElement = j;
                iBeginStructure.endStructure(descriptor2);
                // If subjectId never appeared, the mask is 0. For example, an empty object gives i
                // = 0, and the constructor then throws for the missing field.
                return new FaqDetail(i, jDecodeLongElement, (SerializationConstructorMarker) null);
            }
            j = jDecodeLongElement;
            jDecodeLongElement = j;
            iBeginStructure.endStructure(descriptor2);
            return new FaqDetail(i, jDecodeLongElement, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            FaqDetail value = (FaqDetail) o;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder iBeginStructure = encoder.beginStructure(descriptor2);
            // Writing is delegated to write$Self$common between beginStructure and endStructure.
            FaqDetail.write$Self$common(value, iBeginStructure, descriptor2);
            iBeginStructure.endStructure(descriptor2);
        }
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal exactly when their subjectId values match.
        return (other instanceof FaqDetail) && this.subjectId == ((FaqDetail) other).subjectId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.subjectId);
    }

    @Override
    public final String toString() {
        return "FaqDetail(subjectId=" + this.subjectId + ")";
    }

    public FaqDetail(long subjectId) {
        this.subjectId = subjectId;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<FaqDetail> serializer() {
            return (KSerializer) $serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Used only by the deserializer. Bit 0 of i must be set: i = 1 passes, while i = 0 gives 1 !=
     * 0 and throws, reporting the mask seen and the required mask 1.
     */
    public FaqDetail(int i, long j, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.subjectId = j;
    }

    public static final void write$Self$common(FaqDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // subjectId has no default, so it is written unconditionally.
        output.encodeLongElement(serialDesc, 0, self.subjectId);
    }
}
