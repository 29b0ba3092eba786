/*
 * Wraps one contract identifier as an immutable value that kotlinx.serialization can encode and
 * decode. The nested serializer describes a single required long element at index 0. To encode, it
 * opens a structure and defers to the static write method. To decode, it records in a one-bit mask
 * whether the element arrived and hands that to the checking constructor. Equality, hashing and
 * text form depend on contractId alone.
 */
package com.evridor.feature.contracts.common;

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
public final class ContractSingleOffer {
    /**
     * Companion holding serializer(), which returns the single serializer instance.
     */
    public static final SingleOfferCompanion Companion = new SingleOfferCompanion((byte) 0);
    private final long contractId;

    /**
     * Called by deserialize, where bit 1 means contractId was read. An empty input such as {} in
     * JSON leaves seenFields at 0, so 0 & 1 = 0 fails the check and a missing-field exception is
     * thrown instead of defaulting to 0.
     */
    public ContractSingleOffer(int seenFields, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, SingleOfferSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    /**
     * Accepts any long, including 0 and negatives, without validation.
     */
    public ContractSingleOffer(long contractId) {
        this.contractId = contractId;
    }

    @Deprecated
    public static final class SingleOfferSerializer implements GeneratedSerializer {
        public static final SingleOfferSerializer INSTANCE = new SingleOfferSerializer();
        /**
         * Created in the static block below; getDescriptor returns it for every encode and decode.
         */
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private SingleOfferSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractSingleOffer", INSTANCE, 1);
            // The false flag marks contractId as required, matching the mask check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // One entry, at the same index as the descriptor's element.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            long contractId;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential formats supply the lone element directly, so the mask is set to 1 without
            // reading an index.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                long readContractId = 0;
                seenFields = 0;
                boolean reading = true;
                // Loops until -1; a repeated index 0 keeps the last value read, and the mask stays
                // 1.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        readContractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seenFields |= 1;
                    }
                }
                contractId = readContractId;
            }
            // Ends the structure before the constructor validates the mask.
            beginStructure.endStructure(serialDescriptor);
            return new ContractSingleOffer(seenFields, contractId, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            ContractSingleOffer contractSingleOffer = (ContractSingleOffer) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractSingleOffer, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The static method writes the private field inside the opened structure.
            ContractSingleOffer.write$Self$common(contractSingleOffer, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class SingleOfferCompanion {
        private SingleOfferCompanion() {
        }

        public SingleOfferCompanion(byte b) {
            this();
        }

        public final KSerializer<ContractSingleOffer> serializer() {
            return SingleOfferSerializer.INSTANCE;
        }
    }

    public static final void write$Self$common(ContractSingleOffer contractSingleOffer, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // ContractId is written even when it is 0, since it has no default.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractSingleOffer.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two offers are equal exactly when their identifiers match.
        return (obj instanceof ContractSingleOffer) && this.contractId == ((ContractSingleOffer) obj).contractId;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since it hashes the same single field.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        long contractId = this.contractId;
        // ContractId 42 yields ContractSingleOffer(contractId=42).
        StringBuilder sb = new StringBuilder("ContractSingleOffer(contractId=");
        sb.append(contractId);
        sb.append(")");
        return sb.toString();
    }
}
