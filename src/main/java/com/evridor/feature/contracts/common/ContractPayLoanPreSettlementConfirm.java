/*
 * Holds a title, a contract identifier and an amount as an immutable value, and converts it to and
 * from any kotlinx.serialization format. To encode, the nested serializer opens a structure and
 * hands the fields to the static write method. To decode, it reads elements into locals, records
 * which ones arrived in a bit mask and passes both to the mask-checking constructor. Element order
 * (title 0, contractId 1, amount 2) is shared by the descriptor, the child serializer array, the
 * decode branches and the write method, so these must stay in step. Title and contractId are
 * required, and amount falls back to 0.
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
public final class ContractPayLoanPreSettlementConfirm {
    /**
     * Shared companion whose serializer() returns the single serializer instance, so callers need
     * not reach into the nested class.
     */
    public static final PayLoanConfirmCompanion Companion = new PayLoanConfirmCompanion((byte) 0);
    private final String title;
    private final long contractId;
    private final long amount;

    /**
     * Called by deserialize, where bit 1 marks title, bit 2 contractId and bit 4 amount. Both
     * required bits must be set: seenFields 5 (title and amount only) gives 5 & 3 = 1, so the
     * missing-field exception is thrown for the absent element.
     */
    public ContractPayLoanPreSettlementConfirm(int seenFields, String title, long contractId, long amount, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PayLoanConfirmSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.contractId = contractId;
        // An absent amount becomes 0, the same value write$Self$common may skip, so an omitted
        // amount round-trips unchanged.
        if ((seenFields & 4) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
    }

    /**
     * Rejects a null title at once; contractId and amount are stored as given, with no range
     * check.
     */
    public ContractPayLoanPreSettlementConfirm(String title, long contractId, long amount) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
        this.contractId = contractId;
        this.amount = amount;
    }

    @Deprecated
    public static final class PayLoanConfirmSerializer implements GeneratedSerializer {
        public static final PayLoanConfirmSerializer INSTANCE = new PayLoanConfirmSerializer();
        /**
         * Built once in the static block and returned by getDescriptor, so every encode and decode
         * shares the same element names and indices.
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

        private PayLoanConfirmSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractPayLoanPreSettlementConfirm", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            // The true flag marks amount as optional, which is why decoding tolerates its absence
            // and the constructor supplies 0.
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Order must match the element indices: a String serializer for title, then Long
            // serializers for contractId and amount.
            return new KSerializer[]{stringSerializer, longSerializer, longSerializer};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            int seenFields;
            String title;
            long amount;
            long contractId;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the format guarantees every element in index order, the three values are read
            // directly and the mask is set to 7 (all three bits) without asking for element
            // indices.
            if (beginStructure.decodeSequentially()) {
                title = beginStructure.decodeStringElement(serialDescriptor, 0);
                long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 1);
                amount = beginStructure.decodeLongElement(serialDescriptor, 2);
                seenFields = 7;
                contractId = decodeLongElement;
            } else {
                title = null;
                long readContractId = 0;
                long readAmount = 0;
                boolean reading = true;
                seenFields = 0;
                // Otherwise elements may arrive in any order or be left out. Each index read sets
                // its bit, a repeated index overwrites the earlier value, and -1 ends the loop.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        title = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        readContractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else if (decodeElementIndex != 2) {
                        // An index beyond the three declared elements fails decoding instead of
                        // being ignored.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        readAmount = beginStructure.decodeLongElement(serialDescriptor, 2);
                        seenFields |= 4;
                    }
                }
                amount = readAmount;
                contractId = readContractId;
            }
            // Closes the structure before building the object, so the missing-field check runs
            // only after the input has been fully consumed.
            beginStructure.endStructure(serialDescriptor);
            return new ContractPayLoanPreSettlementConfirm(seenFields, title, contractId, amount, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            ContractPayLoanPreSettlementConfirm contractPayLoanPreSettlementConfirm = (ContractPayLoanPreSettlementConfirm) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractPayLoanPreSettlementConfirm, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Field writing is delegated to the static method of the outer class, which can read
            // the private fields.
            ContractPayLoanPreSettlementConfirm.write$Self$common(contractPayLoanPreSettlementConfirm, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class PayLoanConfirmCompanion {
        private PayLoanConfirmCompanion() {
        }

        public PayLoanConfirmCompanion(byte b) {
            this();
        }

        /**
         * Returns the same serializer instance on every call.
         */
        public final KSerializer<ContractPayLoanPreSettlementConfirm> serializer() {
            return PayLoanConfirmSerializer.INSTANCE;
        }
    }

    public static final void write$Self$common(ContractPayLoanPreSettlementConfirm contractPayLoanPreSettlementConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, contractPayLoanPreSettlementConfirm.title);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, contractPayLoanPreSettlementConfirm.contractId);
        // Amount is written when it is non-zero or when the format asks for defaults. With amount
        // 0 under a format that omits defaults, only title and contractId are emitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || contractPayLoanPreSettlementConfirm.amount != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 2, contractPayLoanPreSettlementConfirm.amount);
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractPayLoanPreSettlementConfirm)) {
            return false;
        }
        ContractPayLoanPreSettlementConfirm contractPayLoanPreSettlementConfirm = (ContractPayLoanPreSettlementConfirm) obj;
        // Title is compared by value; the two longs are compared with ==.
        if (!Intrinsics.areEqual((Object) this.title, (Object) contractPayLoanPreSettlementConfirm.title)) {
            return false;
        }
        if (this.contractId != contractPayLoanPreSettlementConfirm.contractId) {
            return false;
        }
        return this.amount == contractPayLoanPreSettlementConfirm.amount;
    }

    @Override
    public final int hashCode() {
        // Combines title, contractId and amount with multiplier 31, using the same three fields as
        // equals so equal objects hash alike.
        return (((this.title.hashCode() * 31) + Long.hashCode(this.contractId)) * 31) + Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        String title = this.title;
        long contractId = this.contractId;
        long amount = this.amount;
        // Renders all three fields in declaration order; title "Pay", contractId 7 and amount 0
        // give ContractPayLoanPreSettlementConfirm(title=Pay, contractId=7, amount=0).
        StringBuilder sb = new StringBuilder("ContractPayLoanPreSettlementConfirm(title=");
        sb.append(title);
        sb.append(", contractId=");
        sb.append(contractId);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(")");
        return sb.toString();
    }
}
