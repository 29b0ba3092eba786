/*
 * Holds an immutable value made of a title and three long values, and converts it to and from any
 * kotlinx.serialization format. The nested Serializer singleton, which Companion.serializer()
 * returns, describes four elements at fixed indexes 0 to 3. serialize passes the value to
 * write$Self$common. deserialize reads elements into locals, records which ones arrived in a
 * bitmask, and hands that mask to the six-argument constructor. title and contractId must be
 * present on input, while amount and payableAmount become 0 when absent and are dropped on output
 * when they equal 0, unless the encoder asks for defaults.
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
public final class ContractExtendPaymentConfirm {
    /**
     * Single shared instance; the byte argument only selects the public Companion constructor,
     * which delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final String title;

    private final long contractId;

    /**
     * Optional in serialized form: a missing amount decodes as 0, and an amount of 0 may be left
     * out when encoding.
     */
    private final long amount;

    private final long payableAmount;

    public ContractExtendPaymentConfirm(String title, long contractId, long amount, long payableAmount) {
        // Fails fast on a null title before any field is assigned, so an instance built through
        // this constructor always has a title.
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
        this.contractId = contractId;
        this.amount = amount;
        this.payableAmount = payableAmount;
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

    public final long getPayableAmount() {
        return this.payableAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractExtendPaymentConfirm)) {
            return false;
        }
        ContractExtendPaymentConfirm contractExtendPaymentConfirm = (ContractExtendPaymentConfirm) other;
        // Compares the title by content, not by reference, and then each long in turn, returning
        // false at the first mismatch.
        if (!Intrinsics.areEqual((Object) this.title, (Object) contractExtendPaymentConfirm.title)) {
            return false;
        }
        if (this.contractId != contractExtendPaymentConfirm.contractId) {
            return false;
        }
        if (this.amount != contractExtendPaymentConfirm.amount) {
            return false;
        }
        return this.payableAmount == contractExtendPaymentConfirm.payableAmount;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31 in declaration order, so objects
        // that are equal under equals always hash alike. For example, with all three longs at 0
        // the result is titleHash * 29791, and int overflow simply wraps.
        return (((((this.title.hashCode() * 31) + Long.hashCode(this.contractId)) * 31) + Long.hashCode(this.amount)) * 31) + Long.hashCode(this.payableAmount);
    }

    @Override
    public final String toString() {
        String title = this.title;
        long contractId = this.contractId;
        long amount = this.amount;
        long payableAmount = this.payableAmount;
        // Gives text such as ContractExtendPaymentConfirm(title=X, contractId=7, amount=0,
        // payableAmount=0).
        StringBuilder sb = new StringBuilder("ContractExtendPaymentConfirm(title=");
        sb.append(title);
        sb.append(", contractId=");
        sb.append(contractId);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", payableAmount=");
        sb.append(payableAmount);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {

        /**
         * Assigned once in the static block. Its element indexes must match the ones used in
         * deserialize and write$Self$common, or values would be read into and written from the
         * wrong fields.
         */
        private static final SerialDescriptor descriptor;

        public static final Serializer instance = new Serializer();

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Lists one serializer per element in descriptor order, a string for index 0 and longs
            // for indexes 1 to 3, so that formats can inspect element types.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            // Every element read must happen between this beginStructure and the matching
            // endStructure on the same descriptor.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String title = null;
            long contractId;
            long amount;
            long payableAmount;
            int seen;
            // In sequential mode the format promises that every element comes in index order, so
            // each one is read directly and all four bits are set at once (15 = 1|2|4|8).
            if (beginStructure.decodeSequentially()) {
                String decodedTitle = beginStructure.decodeStringElement(serialDescriptor, 0);
                long decodedContractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                long decodedAmount = beginStructure.decodeLongElement(serialDescriptor, 2);
                payableAmount = beginStructure.decodeLongElement(serialDescriptor, 3);
                contractId = decodedContractId;
                title = decodedTitle;
                amount = decodedAmount;
                seen = 15;
            } else {
                // Otherwise the decoder reports indexes in any order until -1 marks the end. Each
                // read sets that element's bit, a repeated index overwrites the earlier value, and
                // any index outside 0 to 3 throws UnknownFieldException.
                seen = 0;
                // These locals start at 0 so that an absent element leaves a defined value, but
                // the constructor still decides from the mask whether to use them.
                long payableAmountValue = 0;
                long contractIdValue = 0;
                long amountValue = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        title = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        contractIdValue = beginStructure.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        amountValue = beginStructure.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        payableAmountValue = beginStructure.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                payableAmount = payableAmountValue;
                amount = amountValue;
                contractId = contractIdValue;
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor enforces the required elements. For example, seen = 3 (only title
            // and contractId) yields amount and payableAmount of 0.
            ContractExtendPaymentConfirm contractExtendPaymentConfirm = new ContractExtendPaymentConfirm(seen, title, contractId, amount, payableAmount, null);
            return contractExtendPaymentConfirm;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast comes first, so a value of another type fails with ClassCastException
            // before the null checks run.
            ContractExtendPaymentConfirm contractExtendPaymentConfirm = (ContractExtendPaymentConfirm) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractExtendPaymentConfirm, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Element writing is delegated so that the rule for skipping zero-valued optional
            // elements lives in one method.
            write$Self$common(contractExtendPaymentConfirm, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private Serializer() {
        }

        static {
            // Uses the fully qualified class name as the serial name and declares 4 elements. The
            // boolean passed to addElement marks whether an element is optional, and that is what
            // lets amount and payableAmount be absent on input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractExtendPaymentConfirm", (GeneratedSerializer<?>) instance, 4);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            pluginGeneratedSerialDescriptor.addElement("payableAmount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same Serializer singleton on every call; this is the way to obtain a
         * serializer for this type.
         */
        public final KSerializer<ContractExtendPaymentConfirm> serializer() {
            return (KSerializer) Serializer.instance;
        }

        public Companion(byte marker) {
            this();
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field, missing optional ones default to 0.
    public ContractExtendPaymentConfirm(int seen, String title, long contractId, long amount, long payableAmount, SerializationConstructorMarker serializationConstructorMarker) {
        // Requires bits 0 and 1 (title and contractId). For example, seen = 5 (title and amount)
        // gives 5 & 3 = 1, which is not 3, so a missing-field exception built from the mask and
        // descriptor is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.instance.getDescriptor());
        }
        this.title = title;
        this.contractId = contractId;
        // A clear bit means the element was never read, so the passed argument is ignored and the
        // default 0 is stored instead.
        if ((seen & 4) == 0) {
            this.amount = 0;
        } else {
            this.amount = amount;
        }
        if ((seen & 8) == 0) {
            this.payableAmount = 0;
        } else {
            this.payableAmount = payableAmount;
        }
    }

    /**
     * Writes title and contractId unconditionally. The caller must already have begun the
     * structure on compositeEncoder with this descriptor and must end it afterwards.
     */
    public static final void write$Self$common(ContractExtendPaymentConfirm contractExtendPaymentConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, contractExtendPaymentConfirm.title);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, contractExtendPaymentConfirm.contractId);
        // Skips the element when it equals the default 0 and the encoder does not want defaults.
        // Decoding then restores 0, so a round trip keeps the value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || contractExtendPaymentConfirm.amount != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 2, contractExtendPaymentConfirm.amount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || contractExtendPaymentConfirm.payableAmount != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 3, contractExtendPaymentConfirm.payableAmount);
        }
    }
}
