/*
 * Carries one long id as an immutable value that kotlinx.serialization handles as a one-element
 * structure named contractId, under its own serial name. On output, the nested serializer opens
 * the structure, write$Self$common writes element 0 and the structure is closed. On input, the
 * serializer reads element 0, notes it in bit 0 of a mask and hands the mask to the checking
 * constructor, which throws when the bit is clear. The companion returns the single shared
 * serializer, and equality, hashing and the text form depend on the id alone.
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
public final class LandingDynamicCalculator {
    /**
     * Companion held as a static field. Its byte argument carries no meaning.
     */
    public static final LandingDynamicCalculatorCompanion Companion = new LandingDynamicCalculatorCompanion((byte) 0);
    private final long contractId;

    /**
     * Deserialization calls this constructor. A mask without bit 0, as when the input has no
     * contractId, throws MissingFieldException before any field is set.
     */
    public LandingDynamicCalculator(int seenFields, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, LandingDynamicCalculatorSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    /**
     * Any long is accepted, with no check on sign or range.
     */
    public LandingDynamicCalculator(long contractId) {
        this.contractId = contractId;
    }

    /**
     * Writes the id as long element 0. The surrounding structure is opened and closed by
     * serialize.
     */
    public static final void write$Self$common(LandingDynamicCalculator landingDynamicCalculator, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, landingDynamicCalculator.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }


    @Deprecated
    public static final class LandingDynamicCalculatorSerializer implements GeneratedSerializer {
        public static final LandingDynamicCalculatorSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            LandingDynamicCalculatorSerializer landingDynamicCalculatorSerializer = new LandingDynamicCalculatorSerializer();
            INSTANCE = landingDynamicCalculatorSerializer;
            // The descriptor has one element under this serial name. The false flag marks
            // contractId as required, which matches the mask check in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.LandingDynamicCalculator", landingDynamicCalculatorSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private LandingDynamicCalculatorSerializer() {
        }


        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 maps to the long serializer, and no other elements exist.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            long contractId;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the format decodes sequentially, element 0 comes first and alone, so it is read
            // once and the mask set to 1.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                // The 0 here is a placeholder only: a missing element leaves the mask at 0 and the
                // constructor throws.
                long decodedId = 0;
                boolean reading = true;
                // bit 0 marks contractId as decoded
                int decodedFields = 0;
                while (reading) {
                    // Loops until -1 marks the end. An index such as 1 throws
                    // UnknownFieldException(1), and a repeated element 0 keeps the last value
                    // read.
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
            // The structure is closed first, then the constructor checks whether the id arrived.
            beginStructure.endStructure(serialDescriptor);
            return new LandingDynamicCalculator(seenFields, contractId, (SerializationConstructorMarker) null);
        }


        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LandingDynamicCalculator value = (LandingDynamicCalculator) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            LandingDynamicCalculator.write$Self$common(value, beginStructure, serialDescriptor);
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

    public static final class LandingDynamicCalculatorCompanion {
        private LandingDynamicCalculatorCompanion() {
        }

        public LandingDynamicCalculatorCompanion(byte marker) {
            this();
        }


        public final KSerializer<LandingDynamicCalculator> serializer() {
            return LandingDynamicCalculatorSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingDynamicCalculator)) {
            return false;
        }
        // Two instances are equal exactly when their long ids are numerically equal.
        if (this.contractId != ((LandingDynamicCalculator) obj).contractId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so an id of -1 hashes to 0.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        // For the id 7 this gives LandingDynamicCalculator(contractId=7).
        return "LandingDynamicCalculator(contractId=" + this.contractId + ")";
    }
}
