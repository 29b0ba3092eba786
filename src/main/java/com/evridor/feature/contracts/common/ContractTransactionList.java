/*
 * Wraps one contract id as an immutable value that kotlinx.serialization encodes as a
 * single-element structure named contractId. Serializer.serialize opens the structure and
 * delegates to write$Self$common, which writes the long at index 0. deserialize reads that element
 * in either sequential or indexed mode, sets bit 0 of a mask when it arrives, and passes mask and
 * value to a constructor that throws if the bit is missing. Equality, hash code and text form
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
public final class ContractTransactionList {
    public static final Companion Companion = new Companion((byte) 0);
    private final long contractId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one Serializer instance; all callers share its descriptor.
         */
        public final KSerializer<ContractTransactionList> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single non-optional element, so a structure without contractId fails in the
            // mask-checking constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractTransactionList", (GeneratedSerializer) INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Must line up with the descriptor: one long serializer for element index 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            int mask;
            long contractId;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads the element without calling decodeElementIndex and sets the
            // mask to 1 directly.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                mask = 1;
            } else {
                boolean decoding = true;
                mask = 0;
                // Zero is only a placeholder: if contractId never arrives the mask stays 0 and the
                // constructor throws, so this value does not reach an instance.
                contractId = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 marks the end of the structure and ends the loop; a repeated index 0
                    // simply overwrites the earlier value.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                    } else {
                        // Indices other than -1 and 0 abort decoding instead of being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask check happens in the constructor, after endStructure has closed the
            // structure.
            return new ContractTransactionList(mask, contractId, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            ContractTransactionList contractTransactionList = (ContractTransactionList) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractTransactionList, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ContractTransactionList.write$Self$common(contractTransactionList, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Tests only bit 0: mask 0 makes throwMissingFieldException name contractId from the
     * descriptor, and any higher bits are ignored by the & 1 test.
     */
    public ContractTransactionList(int mask, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    public static final void write$Self$common(ContractTransactionList contractTransactionList, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Index 0 is the only element the descriptor declares, so this single write is the whole
        // encoded body.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractTransactionList.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }

    public ContractTransactionList(long contractId) {
        // Any long is accepted, including zero and negative values; no range check applies.
        this.contractId = contractId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractTransactionList)) {
            return false;
        }
        // Instances of this class compare equal exactly when their contractId values match.
        return this.contractId == ((ContractTransactionList) obj).contractId;
    }

    public final int hashCode() {
        // Uses Long.hashCode, which folds the upper and lower 32 bits of the id together with XOR.
        return Long.hashCode(this.contractId);
    }

    public final String toString() {
        return "ContractTransactionList(contractId=" + this.contractId + ")";
    }
}
