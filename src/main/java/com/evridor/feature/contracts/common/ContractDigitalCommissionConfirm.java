/*
 * Wraps a single contract id and converts it to and from kotlinx.serialization formats through a
 * one-element descriptor. Companion.serializer() returns the singleton serializer. Its serialize
 * method calls write$Self$common to write element 0, and its deserialize method collects that
 * element into seenFields before the marker constructor checks that it is present. The id has no
 * default, so input without it fails with a missing-field exception rather than producing 0.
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
public final class ContractDigitalCommissionConfirm {
    public static final ContractDigitalCommissionConfirmCompanion Companion = new ContractDigitalCommissionConfirmCompanion((byte) 0);
    private final long contractId;

    public ContractDigitalCommissionConfirm(long contractId) {
        this.contractId = contractId;
    }

    /**
     * Bit value 1 marks contractId as read. For example, seenFields 0 gives 0 & 1 = 0, which
     * differs from 1, so throwMissingFieldException is called with the descriptor, which names the
     * field.
     */
    public ContractDigitalCommissionConfirm(int seenFields, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ContractDigitalCommissionConfirmSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    public static final void write$Self$common(ContractDigitalCommissionConfirm contractDigitalCommissionConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The only element is required, so it is written on every call, even when the id is 0.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractDigitalCommissionConfirm.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }

    public final boolean equals(Object obj) {
        // Same instance, or another instance holding the same id; a subclass cannot break this
        // because the class is final.
        return this == obj || (obj instanceof ContractDigitalCommissionConfirm) && this.contractId == ((ContractDigitalCommissionConfirm) obj).contractId;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low halves of the id: id 7 gives 7, and id 2^32 gives
        // 1, because (2^32 ^ 1) truncated to int is 1.
        return Long.hashCode(this.contractId);
    }

    public final String toString() {
        return "ContractDigitalCommissionConfirm(contractId=" + this.contractId + ")";
    }

    @Deprecated
    public static final class ContractDigitalCommissionConfirmSerializer implements GeneratedSerializer {
        public static final ContractDigitalCommissionConfirmSerializer INSTANCE = new ContractDigitalCommissionConfirmSerializer();
        private static final SerialDescriptor descriptor;

        private ContractDigitalCommissionConfirmSerializer() {
        }

        static {
            // One required element at index 0; deserialize and write$Self$common both use that
            // index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractDigitalCommissionConfirm", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // A single long child serializer, matching element 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            long contractId = 0;
            // In sequential mode the single element is read straight away and marked as seen.
            if (beginStructure.decodeSequentially()) {
                seenFields = 1;
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
            } else {
                seenFields = 0;
                // Reads indexes until -1. Index 0 stores the id and sets seenFields to 1; with
                // only one field, setting it is the same as ORing it. Any other index raises
                // UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seenFields = 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before construction, so the presence check runs only after
            // all input has been read.
            beginStructure.endStructure(serialDescriptor);
            return new ContractDigitalCommissionConfirm(seenFields, contractId, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            Intrinsics.checkNotNullParameter(encoder, "");
            // A value of another type fails at the cast, and null fails the not-null check.
            Intrinsics.checkNotNullParameter((ContractDigitalCommissionConfirm) obj, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ContractDigitalCommissionConfirm.write$Self$common((ContractDigitalCommissionConfirm) obj, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Holds no state; the byte-taking constructor only delegates to the private one.
     */
    public static final class ContractDigitalCommissionConfirmCompanion {
        private ContractDigitalCommissionConfirmCompanion() {
        }

        public final KSerializer<ContractDigitalCommissionConfirm> serializer() {
            return ContractDigitalCommissionConfirmSerializer.INSTANCE;
        }

        public ContractDigitalCommissionConfirmCompanion(byte marker) {
            this();
        }
    }
}
