/*
 * Holds one numeric id as an immutable value that kotlinx.serialization writes and reads as a
 * one-element structure named contractId, encoded as a long. Encoding goes through the nested
 * serializer's serialize, which wraps write$Self$common in an opened and closed structure.
 * Decoding reads element 0, sets bit 0 of a mask when it arrives, and the mask-checked constructor
 * throws when that bit is missing. The companion returns the shared serializer, and equality,
 * hashing and the text form use only the id.
 */
package com.evridor.feature.contracts.common;

import kotlin.jvm.internal.Intrinsics;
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

@Serializable
public final class LandingDynamic {
    /**
     * Shared companion. The byte passed in is ignored.
     */
    public static final LandingDynamicCompanion Companion = new LandingDynamicCompanion((byte) 0);
    private final long contractId;

    /**
     * Deserialization builds instances through this constructor. It throws MissingFieldException
     * unless bit 0 is set, so an input without contractId never produces an instance.
     */
    public LandingDynamic(int seenFields, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, LandingDynamicSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    /**
     * Accepts any long, including zero and negatives, because no range is checked.
     */
    public LandingDynamic(long contractId) {
        this.contractId = contractId;
    }

    /**
     * Writes the id as long element 0 inside a structure the caller has opened.
     */
    public static final void write$Self$common(LandingDynamic landingDynamic, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, landingDynamic.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }


    @Deprecated
    public static final class LandingDynamicSerializer implements GeneratedSerializer {
        public static final LandingDynamicSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            LandingDynamicSerializer landingDynamicSerializer = new LandingDynamicSerializer();
            INSTANCE = landingDynamicSerializer;
            // Declares one required element, contractId, under this serial name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.LandingDynamic", landingDynamicSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private LandingDynamicSerializer() {
        }


        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            long contractId;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format delivers element 0 in order, so it is read directly
            // and the mask is set to 1.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                // Zero is only a placeholder. If no contractId is read, the mask stays 0 and the
                // constructor throws, so this default never becomes the id.
                long decodedId = 0;
                boolean reading = true;
                // bit 0 marks contractId as decoded
                int decodedFields = 0;
                while (reading) {
                    // -1 means the structure has ended. Indexes other than 0 are rejected, and a
                    // repeated element 0 keeps its last value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        decodedFields |= 1;
                    }
                }
                contractId = decodedId;
                seenFields = decodedFields;
            }
            // The structure is closed before the mask check in the constructor.
            beginStructure.endStructure(serialDescriptor);
            return new LandingDynamic(seenFields, contractId, (SerializationConstructorMarker) null);
        }


        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LandingDynamic value = (LandingDynamic) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            LandingDynamic.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class LandingDynamicCompanion {
        private LandingDynamicCompanion() {
        }

        public LandingDynamicCompanion(byte marker) {
            this();
        }


        public final KSerializer<LandingDynamic> serializer() {
            return LandingDynamicSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingDynamic)) {
            return false;
        }
        // Compares the primitive longs directly, so equal numbers mean equal values.
        if (this.contractId != ((LandingDynamic) obj).contractId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so an id of 1L << 32 hashes to 1, the same
        // as an id of 1.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        // An id of 42 prints as LandingDynamic(contractId=42).
        return "LandingDynamic(contractId=" + this.contractId + ")";
    }
}
