/*
 * Wraps a single required contract id and carries its own kotlinx.serialization serializer, which
 * writes and reads that id as element 0 of a one-field structure. Serializer.INSTANCE is reached
 * through Companion.serializer(). Its serialize method checks its arguments, opens a structure and
 * lets write$Self$common emit the field. deserialize collects the value and a seen-fields mask,
 * then the marker constructor rejects input that lacks contractId. Identity for equals, hashCode
 * and toString is the id alone.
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
public final class ContractLoanInstallments {
    /**
     * Initialized with the class; serializer() on it returns the shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final long contractId;

    public ContractLoanInstallments(long contractId) {
        this.contractId = contractId;
    }

    public static final void write$Self$common(ContractLoanInstallments contractLoanInstallments, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The index 0 here is tied to the order of addElement in the Serializer's static block;
        // reordering one without the other would swap fields in the output.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractLoanInstallments.contractId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractLoanInstallments)) {
            return false;
        }
        // Plain long comparison, so two separately built instances with id 5 are equal.
        return this.contractId == ((ContractLoanInstallments) obj).contractId;
    }

    public final long getContractId() {
        return this.contractId;
    }

    @Override
    public final int hashCode() {
        // Derived only from contractId, which keeps hashing consistent with equals.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        return "ContractLoanInstallments(contractId=" + this.contractId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ContractLoanInstallments> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte marker) {
            this();
        }
    }

    // seenFields is a bit mask of the properties present in the decoded input
    public ContractLoanInstallments(int seenFields, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        // If bit 0 is clear, contractId was never read. For example, a mask of 0 fails this test
        // and throws a missing-field exception naming the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Because INSTANCE is declared before this block, it is non-null when passed here as
            // the owner of a descriptor with exactly one element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractLoanInstallments", INSTANCE, 1);
            // false means contractId is required rather than optional.
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            long contractId;
            int seenFields;
            if (decodeSequentially) {
                // Sequential decoding skips index negotiation, because the decoder promises that
                // element 0 comes first and exactly once.
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                contractId = 0;
                boolean decoding = true;
                seenFields = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the library's DECODE_DONE marker for the end of the structure.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        // Input naming an unexpected element index aborts decoding here.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // If contractId repeats, the last value read wins.
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seenFields = 1;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // An empty input leaves the mask at 0, so this call throws instead of producing an
            // instance with id 0.
            return new ContractLoanInstallments(seenFields, contractId, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            ContractLoanInstallments contractLoanInstallments = (ContractLoanInstallments) obj;
            // Throws a NullPointerException for a null encoder or value before any output is
            // started.
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractLoanInstallments, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ContractLoanInstallments.write$Self$common(contractLoanInstallments, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
