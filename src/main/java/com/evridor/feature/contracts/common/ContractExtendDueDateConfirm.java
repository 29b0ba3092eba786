/*
 * Carries a title, a contract id and an amount, and converts them to and from
 * kotlinx.serialization formats. title and contractId are required elements, and amount is
 * optional with a default of 0. write$Self$common writes title and id on every call, and writes
 * amount only when it is nonzero or when the encoder requests defaults. deserialize records bits
 * 1, 2 and 4 for the three elements, and the marker constructor rejects input missing either of
 * the first two. The public constructor rejects a null title, and equals, hashCode and toString
 * cover all three fields in declaration order.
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ContractExtendDueDateConfirm {
    public static final ContractExtendDueDateConfirmCompanion Companion = new ContractExtendDueDateConfirmCompanion((byte) 0);
    private final long amount;
    private final long contractId;
    private final String title;

    /**
     * Mask 3 covers title (bit 1) and contractId (bit 2), and bit 4 marks amount. For example,
     * seenFields 5 (title and amount) gives 5 & 3 = 1, which differs from 3, so it throws.
     * seenFields 3 succeeds and sets amount to 0.
     */
    public ContractExtendDueDateConfirm(int seenFields, String title, long contractId, long amount, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ContractExtendDueDateConfirmSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.contractId = contractId;
        if ((seenFields & 4) == 0) {
            this.amount = 0;
        } else {
            this.amount = amount;
        }
    }

    public ContractExtendDueDateConfirm(String title, long contractId, long amount) {
        // A null title makes this check throw, so instances built through this constructor always
        // carry a title.
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
        this.contractId = contractId;
        this.amount = amount;
    }

    public static final void write$Self$common(ContractExtendDueDateConfirm contractExtendDueDateConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // title and contractId have no defaults, so they are always encoded at indexes 0 and 1.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, contractExtendDueDateConfirm.title);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, contractExtendDueDateConfirm.contractId);
        // An amount of 0 is skipped unless the encoder asks for defaults, and decoding then
        // restores 0 through the bit 4 check.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || contractExtendDueDateConfirm.amount != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 2, contractExtendDueDateConfirm.amount);
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getContractId() {
        return this.contractId;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractExtendDueDateConfirm)) {
            return false;
        }
        ContractExtendDueDateConfirm contractExtendDueDateConfirm = (ContractExtendDueDateConfirm) obj;
        // Compares title with Intrinsics.areEqual, a null-tolerant equals, then contractId, then
        // amount, and stops at the first mismatch.
        return !Intrinsics.areEqual((Object) this.title, (Object) contractExtendDueDateConfirm.title) ? false : this.contractId != contractExtendDueDateConfirm.contractId ? false : this.amount == contractExtendDueDateConfirm.amount;
    }

    public final int hashCode() {
        // For example, title "a" (hash 97), id 1 and amount 0 give ((97 * 31 + 1) * 31) + 0 = 3008
        // * 31 = 93248.
        return (((this.title.hashCode() * 31) + Long.hashCode(this.contractId)) * 31) + Long.hashCode(this.amount);
    }

    public final String toString() {
        return "ContractExtendDueDateConfirm(title=" + this.title + ", contractId=" + this.contractId + ", amount=" + this.amount + ")";
    }

    @Deprecated
    public static final class ContractExtendDueDateConfirmSerializer implements GeneratedSerializer {
        public static final ContractExtendDueDateConfirmSerializer INSTANCE = new ContractExtendDueDateConfirmSerializer();
        private static final SerialDescriptor descriptor;

        private ContractExtendDueDateConfirmSerializer() {
        }

        static {
            // Three elements in index order. Only amount is marked optional, which is why its bit
            // is left out of the required mask 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractExtendDueDateConfirm", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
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
            // Order matches the element indexes: String for title, then long for contractId and
            // long for amount.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            String title;
            long contractId;
            long amount;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode all three elements are read in index order and seenFields is set
            // to 7, all bits.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
                long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 1);
                title = decodeStringElement;
                amount = beginStructure.decodeLongElement(serialDescriptor, 2);
                contractId = decodeLongElement;
                seenFields = 7;
            } else {
                // title starts as null and the numbers start at 0, so the constructor receives
                // defined values for absent elements. The required mask stops a missing title or
                // id from being accepted.
                String decodedTitle = null;
                long decodedContractId = 0;
                seenFields = 0;
                long decodedAmount = 0;
                boolean reading = true;
                // Reads indexes until -1. Each known index stores its value and ORs in its bit, a
                // repeated element overwrites the earlier value, and an index above 2 raises
                // UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            decodedTitle = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                        } else if (decodeElementIndex == 1) {
                            decodedContractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                            seenFields |= 2;
                        } else if (decodeElementIndex == 2) {
                            decodedAmount = beginStructure.decodeLongElement(serialDescriptor, 2);
                            seenFields |= 4;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = false;
                    }
                }
                // Copies the loop results into the variables shared with the sequential branch, so
                // one constructor call serves both paths.
                long readContractId = decodedContractId;
                amount = decodedAmount;
                title = decodedTitle;
                contractId = readContractId;
            }
            // The structure is closed before construction, so the required-field check runs on
            // fully read input.
            beginStructure.endStructure(serialDescriptor);
            return new ContractExtendDueDateConfirm(seenFields, title, contractId, amount, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            Intrinsics.checkNotNullParameter(encoder, "");
            // A value of another type fails at the cast, and null fails the not-null check.
            Intrinsics.checkNotNullParameter((ContractExtendDueDateConfirm) obj, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ContractExtendDueDateConfirm.write$Self$common((ContractExtendDueDateConfirm) obj, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Holds no state; serializer() returns the same singleton that deserialize reports missing
     * fields against.
     */
    public static final class ContractExtendDueDateConfirmCompanion {
        private ContractExtendDueDateConfirmCompanion() {
        }

        public final KSerializer<ContractExtendDueDateConfirm> serializer() {
            return ContractExtendDueDateConfirmSerializer.INSTANCE;
        }

        public ContractExtendDueDateConfirmCompanion(byte marker) {
            this();
        }
    }
}
