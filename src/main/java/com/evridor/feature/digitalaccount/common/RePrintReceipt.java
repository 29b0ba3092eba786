/*
 * Holds a receipt reprint's account type, amount, date, optional reference number and flow type as
 * an immutable value, and maps it to and from any kotlinx.serialization format. The nested
 * Serializer describes five elements in a fixed index order. serialize opens a structure and hands
 * the field writing to write$Self$common. deserialize reads the elements either in index order or
 * by index lookup, records which ones arrived in a bit mask, and passes that mask to the
 * mask-checking constructor. The Companion returns the one Serializer instance, and equals,
 * hashCode and toString cover all five fields.
 */
package com.evridor.feature.digitalaccount.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RePrintReceipt {
    /**
     * Shared companion whose serializer() returns Serializer.INSTANCE; the byte argument only
     * selects the constructor that delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final int accountType;
    private final long amount;
    private final String date;
    private final Integer flowType;
    private final String referenceNumber;

    // "seen" is the bit mask of the fields that were present in the decoded input.
    public RePrintReceipt(int seen, int accountType, long amount, String date, String referenceNumber, Integer flowType, SerializationConstructorMarker constructorMarker) {
        // 23 is bits 1+2+4+16, so accountType, amount, date and flowType must have been read,
        // while referenceNumber (bit 8) may be absent. If a required bit is missing, the helper
        // throws a MissingFieldException naming the absent fields before any field is assigned.
        if (23 != (seen & 23)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 23, Serializer.INSTANCE.getDescriptor());
        }
        this.accountType = accountType;
        this.amount = amount;
        this.date = date;
        // When referenceNumber was absent from the input, it falls back to its default of null and
        // ignores whatever the caller passed in that argument.
        if ((seen & 8) == 0) {
            this.referenceNumber = null;
        } else {
            this.referenceNumber = referenceNumber;
        }
        this.flowType = flowType;
    }

    /**
     * Direct constructor with no presence checks, where date, referenceNumber and flowType may be
     * null. Its arguments put referenceNumber before flowType, which matches the serial element
     * order.
     */
    public RePrintReceipt(int accountType, long amount, String date, String referenceNumber, Integer flowType) {
        this.accountType = accountType;
        this.amount = amount;
        this.date = date;
        this.referenceNumber = referenceNumber;
        this.flowType = flowType;
    }

    /**
     * Writes elements 0 to 4 in descriptor order. Each index passed here must match the addElement
     * order in Serializer, or decoders will map values onto the wrong fields.
     */
    public static final void write$Self$common(RePrintReceipt rePrintReceipt, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, rePrintReceipt.accountType);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, rePrintReceipt.amount);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, rePrintReceipt.date);
        // referenceNumber is the only element with a default, so it is skipped when null unless
        // the encoder asks for defaults. A decoder then finds it absent, and the constructor fills
        // in null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || rePrintReceipt.referenceNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, rePrintReceipt.referenceNumber);
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, rePrintReceipt.flowType);
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final Integer getFlowType() {
        return this.flowType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RePrintReceipt)) {
            return false;
        }
        RePrintReceipt rePrintReceipt = (RePrintReceipt) obj;
        if (this.accountType != rePrintReceipt.accountType) {
            return false;
        }
        if (this.amount != rePrintReceipt.amount) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.date, (Object) rePrintReceipt.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.referenceNumber, (Object) rePrintReceipt.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flowType, rePrintReceipt.flowType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 combination over all five fields, with null counting as 0. For
        // example, accountType 1, amount 0 and three nulls give 31, then 961, 29791 and finally
        // 923521 as each later field is folded in.
        int accountTypeHash = Integer.hashCode(this.accountType) * 31;
        // Long.hashCode XORs the high 32 bits into the low 32 bits, so both halves of the amount
        // affect the hash.
        int amountHash = Long.hashCode(this.amount);
        String date = this.date;
        int dateHash = date == null ? 0 : date.hashCode();
        String referenceNumber = this.referenceNumber;
        int referenceNumberHash = referenceNumber == null ? 0 : referenceNumber.hashCode();
        Integer flowType = this.flowType;
        return ((((((accountTypeHash + amountHash) * 31) + dateHash) * 31) + referenceNumberHash) * 31) + (flowType != null ? flowType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int accountType = this.accountType;
        long amount = this.amount;
        String date = this.date;
        String referenceNumber = this.referenceNumber;
        Integer flowType = this.flowType;
        StringBuilder builder = new StringBuilder("RePrintReceipt(accountType=");
        builder.append(accountType);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", date=");
        builder.append(date);
        builder.append(", referenceNumber=");
        builder.append(referenceNumber);
        builder.append(", flowType=");
        builder.append(flowType);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<RePrintReceipt> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalaccount.common.RePrintReceipt", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("date", false);
            // The true flag marks referenceNumber as optional, which matches bit 8 being left out
            // of the constructor's required mask of 23.
            pluginGeneratedSerialDescriptor.addElement("referenceNumber", true);
            pluginGeneratedSerialDescriptor.addElement("flowType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default answer is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Element serializers in index order. date, referenceNumber and flowType are wrapped as
         * nullable so that formats accept null values for them.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            int seen;
            int accountType;
            long amount;
            String date;
            Integer flowType;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When a format decodes sequentially, it supplies every element in index order, so all
            // five are read directly and the mask is set to 31, with every bit present.
            boolean sequential = beginStructure.decodeSequentially();
            String referenceNumber = null;
            if (sequential) {
                accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                amount = beginStructure.decodeLongElement(serialDescriptor, 1);
                date = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                referenceNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                flowType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
                seen = 31;
            } else {
                amount = 0;
                accountType = 0;
                seen = 0;
                flowType = null;
                date = null;
                boolean decoding = true;
                // Otherwise elements may arrive in any order or be left out, and each index read
                // sets its own bit in seen so that the constructor can catch a missing required
                // element. A repeated element overwrites the earlier value, and that earlier value
                // is passed to the nullable decoders as the previous one.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more
                    // elements.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        amount = beginStructure.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        date = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, date);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        referenceNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, referenceNumber);
                        seen |= 8;
                    } else if (decodeElementIndex != 4) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        flowType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, flowType);
                        seen |= 16;
                    }
                }
            }
            // endStructure must follow the last element read, so that the format consumes the end
            // of the structure before the object is built.
            beginStructure.endStructure(serialDescriptor);
            // The constructor checks seen against the required mask. For example, input holding
            // only accountType and amount gives seen 3, and 3 & 23 is 3 rather than 23, so it
            // throws.
            return new RePrintReceipt(seen, accountType, amount, date, referenceNumber, flowType, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            // The cast runs before any checks, so a value of another type fails with a
            // ClassCastException, and a null encoder or value is rejected by the parameter checks
            // that follow.
            RePrintReceipt rePrintReceipt = (RePrintReceipt) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(rePrintReceipt, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            write$Self$common(rePrintReceipt, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
