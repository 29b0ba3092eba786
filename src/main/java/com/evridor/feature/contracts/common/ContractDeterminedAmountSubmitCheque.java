/*
 * Holds an immutable pair of a contract id and a cancellable flag and converts it to and from any
 * kotlinx.serialization format. Encoding runs Companion.serializer(), then the nested serializer's
 * serialize, then write$Self$common, which writes element 0 (the flag) and element 1 (the id)
 * inside one structure. Decoding reads elements by index, records each one read in a seenFields
 * bitmask and passes it to the marker constructor. That constructor requires the id and defaults
 * the flag to false. The static descriptor fixes the element names, indexes and optionality that
 * both paths rely on, so an index change must be made in every one of them.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ContractDeterminedAmountSubmitCheque {
    /**
     * Shared entry point whose serializer() returns the singleton serializer; the byte-taking
     * constructor only delegates to the private no-argument one.
     */
    public static final ContractDeterminedAmountSubmitChequeCompanion Companion = new ContractDeterminedAmountSubmitChequeCompanion((byte) 0);
    private final long contractId;
    private final boolean isCancellableContract;

    public ContractDeterminedAmountSubmitCheque(boolean isCancellableContract, long contractId) {
        this.isCancellableContract = isCancellableContract;
        this.contractId = contractId;
    }

    /**
     * Used by deserialize. Bit value 1 means isCancellableContract was read and bit value 2 means
     * contractId was read. For example, seenFields 1 gives 1 & 2 = 0, so a missing-field exception
     * is thrown; seenFields 2 keeps the id and forces the flag to false whatever argument was
     * passed.
     */
    public ContractDeterminedAmountSubmitCheque(int seenFields, boolean isCancellableContract, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, ContractDeterminedAmountSubmitChequeSerializer.INSTANCE.getDescriptor());
        }
        if ((seenFields & 1) == 0) {
            this.isCancellableContract = false;
        } else {
            this.isCancellableContract = isCancellableContract;
        }
        this.contractId = contractId;
    }

    public static final void write$Self$common(ContractDeterminedAmountSubmitCheque contractDeterminedAmountSubmitCheque, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A false flag is skipped unless the encoder asks for defaults, which matches the optional
        // element in the descriptor; decoding restores false when the element is absent, so a
        // round trip keeps the value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || contractDeterminedAmountSubmitCheque.isCancellableContract) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, contractDeterminedAmountSubmitCheque.isCancellableContract);
        }
        // contractId has no default, so it is written on every call.
        compositeEncoder.encodeLongElement(serialDescriptor, 1, contractDeterminedAmountSubmitCheque.contractId);
    }

    public final boolean isCancellableContract() {
        return this.isCancellableContract;
    }

    public final long getContractId() {
        return this.contractId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractDeterminedAmountSubmitCheque)) {
            return false;
        }
        ContractDeterminedAmountSubmitCheque contractDeterminedAmountSubmitCheque = (ContractDeterminedAmountSubmitCheque) obj;
        // Two instances are equal only when both the flag and the id match, which keeps equals
        // consistent with hashCode.
        return this.isCancellableContract != contractDeterminedAmountSubmitCheque.isCancellableContract ? false : this.contractId == contractDeterminedAmountSubmitCheque.contractId;
    }

    public final int hashCode() {
        // For example, flag true and id 5 give Boolean.hashCode(true) 1231, then 1231 * 31 +
        // Long.hashCode(5) = 38161 + 5 = 38166.
        return (Boolean.hashCode(this.isCancellableContract) * 31) + Long.hashCode(this.contractId);
    }

    public final String toString() {
        return "ContractDeterminedAmountSubmitCheque(isCancellableContract=" + this.isCancellableContract + ", contractId=" + this.contractId + ")";
    }

    @Deprecated
    public static final class ContractDeterminedAmountSubmitChequeSerializer implements GeneratedSerializer {
        public static final ContractDeterminedAmountSubmitChequeSerializer INSTANCE = new ContractDeterminedAmountSubmitChequeSerializer();
        private static final SerialDescriptor descriptor;

        private ContractDeterminedAmountSubmitChequeSerializer() {
        }

        static {
            // Elements are added in index order, and the boolean argument marks an element
            // optional: the flag may be absent, the id may not. These indexes must agree with
            // write$Self$common and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractDeterminedAmountSubmitCheque", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("isCancellableContract", true);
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
            // Order matches the element indexes: 0 is boolean and 1 is long.
            return new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            boolean cancellable;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            long contractId = 0;
            // In sequential mode the decoder supplies every element in index order, so both
            // elements are read directly and seenFields is set to 3, both bits, without looking at
            // indexes.
            if (beginStructure.decodeSequentially()) {
                cancellable = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                contractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                seenFields = 3;
            } else {
                cancellable = false;
                seenFields = 0;
                boolean reading = true;
                // Otherwise the decoder names each element. -1 ends the loop, each known index ORs
                // in its bit, a repeated element overwrites the earlier value, and any index above
                // 1 raises UnknownFieldException. Input holding only contractId ends with
                // seenFields 2, so the flag falls back to false.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        cancellable = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                        seenFields |= 2;
                    }
                }
            }
            // The structure is closed before the object is built, and the marker constructor then
            // enforces the required id.
            beginStructure.endStructure(serialDescriptor);
            return new ContractDeterminedAmountSubmitCheque(seenFields, cancellable, contractId, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            Intrinsics.checkNotNullParameter(encoder, "");
            // A value of another type fails at the cast, and null fails the not-null check.
            Intrinsics.checkNotNullParameter((ContractDeterminedAmountSubmitCheque) obj, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ContractDeterminedAmountSubmitCheque.write$Self$common((ContractDeterminedAmountSubmitCheque) obj, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Holds no state; it exists so that callers can reach the serializer through the static
     * Companion field.
     */
    public static final class ContractDeterminedAmountSubmitChequeCompanion {
        private ContractDeterminedAmountSubmitChequeCompanion() {
        }

        public final KSerializer<ContractDeterminedAmountSubmitCheque> serializer() {
            return ContractDeterminedAmountSubmitChequeSerializer.INSTANCE;
        }

        public ContractDeterminedAmountSubmitChequeCompanion(byte marker) {
            this();
        }
    }
}
