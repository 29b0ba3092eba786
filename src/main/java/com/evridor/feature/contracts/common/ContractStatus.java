/*
 * Carries a single contract identifier as an immutable value that kotlinx.serialization can write
 * and read. Its serializer declares one required long element, contractId, at index 0. Serialize
 * opens a structure and calls the static write method. Deserialize collects the element with a
 * presence bit before the checking constructor builds the object. Equals, hashCode and toString
 * depend only on contractId.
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
public final class ContractStatus {
    /**
     * Companion whose serializer() hands back the one StatusSerializer instance.
     */
    public static final StatusCompanion Companion = new StatusCompanion((byte) 0);
    private final long contractId;

    /**
     * Reached from deserialize, where bit 1 records that contractId arrived. If the input lacked
     * it, seenFields is 0, 0 & 1 is 0, and the missing-field exception is thrown rather than
     * storing 0.
     */
    public ContractStatus(int seenFields, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, StatusSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    /**
     * Stores the identifier unchecked; 0 and negative values are accepted.
     */
    public ContractStatus(long contractId) {
        this.contractId = contractId;
    }

    @Deprecated
    public static final class StatusSerializer implements GeneratedSerializer {
        public static final StatusSerializer INSTANCE = new StatusSerializer();
        /**
         * Assigned once in the static initializer and shared by every encode and decode.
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

        private StatusSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractStatus", INSTANCE, 1);
            // The false flag marks the element as required, which the constructor's mask check
            // enforces.
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // A single entry at index 0, matching the descriptor.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            long contractId;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // If the decoder guarantees complete input in order, the element is read directly and
            // the mask is set to 1.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                long readContractId = 0;
                seenFields = 0;
                boolean reading = true;
                // Reads indices until -1; a duplicate index 0 replaces the earlier value.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        // Unknown indices fail decoding instead of being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        readContractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seenFields |= 1;
                    }
                }
                contractId = readContractId;
            }
            // Ending the structure first means the mask check sees the whole input.
            beginStructure.endStructure(serialDescriptor);
            return new ContractStatus(seenFields, contractId, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            ContractStatus contractStatus = (ContractStatus) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractStatus, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Writes the private field inside the opened structure.
            ContractStatus.write$Self$common(contractStatus, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class StatusCompanion {
        private StatusCompanion() {
        }

        public StatusCompanion(byte b) {
            this();
        }

        public final KSerializer<ContractStatus> serializer() {
            return StatusSerializer.INSTANCE;
        }
    }

    public static final void write$Self$common(ContractStatus contractStatus, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Written unconditionally, including 0, because contractId has no default.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractStatus.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal exactly when both hold the same identifier.
        return (obj instanceof ContractStatus) && this.contractId == ((ContractStatus) obj).contractId;
    }

    @Override
    public final int hashCode() {
        // Hashes the one field that equals compares.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        long contractId = this.contractId;
        // ContractId 9 yields ContractStatus(contractId=9).
        StringBuilder sb = new StringBuilder("ContractStatus(contractId=");
        sb.append(contractId);
        sb.append(")");
        return sb.toString();
    }
}
