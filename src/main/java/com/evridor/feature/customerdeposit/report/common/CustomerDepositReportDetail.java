/*
 * Immutable record of one deposit report line that kotlinx.serialization can write and read:
 * number, title, a long amount, date, a debtor flag and a description. The nested $serializer
 * writes the six fields in fixed index order through write$Self$common. Its deserialize method
 * reads them back and tracks in a bitmask which indexes arrived. That mask goes to the marker
 * constructor, which throws a missing-field exception unless all six bits are set, so every field
 * is required on input. The public constructor rejects null strings, and equals, hashCode and
 * toString cover all six fields.
 */
package com.evridor.feature.customerdeposit.report.common;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CustomerDepositReportDetail {
    public static final Companion Companion = new Companion((byte) 0);
    private final long amount;
    private final String date;
    private final String depositNumber;
    private final String depositTitle;
    private final String description;
    private final boolean isDebtor;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<CustomerDepositReportDetail> {
        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match descriptor indexes 0 to 5 (String, String, Long, String,
            // Boolean, String); reordering would pair a field with the wrong serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.customerdeposit.report.common.CustomerDepositReportDetail", INSTANCE, 6);
            // Element names are the wire keys, and the order of these calls fixes the indexes that
            // deserialize and write$Self$common use; false marks each element as not optional.
            pluginGeneratedSerialDescriptor.addElement("depositNumber", false);
            pluginGeneratedSerialDescriptor.addElement("depositTitle", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("date", false);
            pluginGeneratedSerialDescriptor.addElement("isDebtor", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final CustomerDepositReportDetail deserialize(Decoder decoder) {
            String depositNumber;
            String depositTitle;
            long amount;
            String date;
            boolean isDebtor;
            String description;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies elements in index order without index
            // lookups, so all six are read directly and the mask is set to 63 (binary 111111).
            if (beginStructure.decodeSequentially()) {
                depositNumber = beginStructure.decodeStringElement(serialDescriptor, 0);
                depositTitle = beginStructure.decodeStringElement(serialDescriptor, 1);
                amount = beginStructure.decodeLongElement(serialDescriptor, 2);
                date = beginStructure.decodeStringElement(serialDescriptor, 3);
                isDebtor = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                description = beginStructure.decodeStringElement(serialDescriptor, 5);
                i = 63;
            } else {
                // These defaults only fill the variables. A field that never arrives leaves its
                // bit clear and the constructor then throws, so none of these placeholder values
                // ever reaches an object.
                depositNumber = null;
                depositTitle = null;
                amount = 0L;
                date = null;
                isDebtor = false;
                description = null;
                i = 0;
                boolean continueDecoding = true;
                while (continueDecoding) {
                    // decodeElementIndex returns -1 at the end of the structure. A repeated index
                    // overwrites the earlier value, and OR-ing the same bit again changes nothing.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            continueDecoding = false;
                            break;
                        case 0:
                            depositNumber = beginStructure.decodeStringElement(serialDescriptor, 0);
                            // Each case sets bit 1 << index, giving 1, 2, 4, 8, 16 and 32 for
                            // indexes 0 to 5.
                            i |= 1;
                            break;
                        case 1:
                            depositTitle = beginStructure.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            amount = beginStructure.decodeLongElement(serialDescriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            date = beginStructure.decodeStringElement(serialDescriptor, 3);
                            i |= 8;
                            break;
                        case 4:
                            isDebtor = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                            i |= 16;
                            break;
                        case 5:
                            description = beginStructure.decodeStringElement(serialDescriptor, 5);
                            i |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 aborts decoding before endStructure is
                            // reached.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: input without a date gives i = 1+2+4+16+32 = 55, and 55 & 63 is not 63, so
            // the marker constructor throws.
            return new CustomerDepositReportDetail(i, depositNumber, depositTitle, amount, date, isDebtor, description, null);
        }

        @Override
        public final void serialize(Encoder encoder, CustomerDepositReportDetail customerDepositReportDetail) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(customerDepositReportDetail, "");
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Output goes through write$Self$common between beginStructure and endStructure, so
            // fields are written in descriptor order.
            CustomerDepositReportDetail.write$Self$common(customerDepositReportDetail, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    /**
     * Every string must be non-null or checkNotNullParameter throws; amount and isDebtor are
     * primitives and accept any value.
     */
    public CustomerDepositReportDetail(String depositNumber, String depositTitle, long amount, String date, boolean isDebtor, String description) {
        Intrinsics.checkNotNullParameter(depositNumber, "");
        Intrinsics.checkNotNullParameter(depositTitle, "");
        Intrinsics.checkNotNullParameter(date, "");
        Intrinsics.checkNotNullParameter(description, "");
        this.depositNumber = depositNumber;
        this.depositTitle = depositTitle;
        this.amount = amount;
        this.date = date;
        this.isDebtor = isDebtor;
        this.description = description;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDepositNumber() {
        return this.depositNumber;
    }

    public final String getDepositTitle() {
        return this.depositTitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isDebtor() {
        return this.isDebtor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerDepositReportDetail)) {
            return false;
        }
        CustomerDepositReportDetail customerDepositReportDetail = (CustomerDepositReportDetail) obj;
        // Strings are compared by value through Intrinsics.areEqual, while amount and isDebtor are
        // compared with ==.
        return Intrinsics.areEqual((Object) this.depositNumber, (Object) customerDepositReportDetail.depositNumber) && Intrinsics.areEqual((Object) this.depositTitle, (Object) customerDepositReportDetail.depositTitle) && this.amount == customerDepositReportDetail.amount && Intrinsics.areEqual((Object) this.date, (Object) customerDepositReportDetail.date) && this.isDebtor == customerDepositReportDetail.isDebtor && Intrinsics.areEqual((Object) this.description, (Object) customerDepositReportDetail.description);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals compares them, so
        // equal objects produce equal hashes.
        return (((((((((this.depositNumber.hashCode() * 31) + this.depositTitle.hashCode()) * 31) + Long.hashCode(this.amount)) * 31) + this.date.hashCode()) * 31) + Boolean.hashCode(this.isDebtor)) * 31) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        String depositNumber = this.depositNumber;
        String depositTitle = this.depositTitle;
        long amount = this.amount;
        String date = this.date;
        boolean isDebtor = this.isDebtor;
        String description = this.description;
        return "CustomerDepositReportDetail(depositNumber=" + depositNumber + ", depositTitle=" + depositTitle + ", amount=" + amount + ", date=" + date + ", isDebtor=" + isDebtor + ", description=" + description + ")";
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor and ignores the byte value.
         */
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<CustomerDepositReportDetail> serializer() {
            return CustomerDepositReportDetail.$serializer.INSTANCE;
        }
    }

    public CustomerDepositReportDetail(int i, String depositNumber, String depositTitle, long amount, String date, boolean isDebtor, String description, SerializationConstructorMarker serializationConstructorMarker) {
        // This constructor has none of the public constructor's null checks and relies on the mask
        // instead. All six bits must be set, otherwise throwMissingFieldException reports the
        // absent fields by their descriptor names.
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, CustomerDepositReportDetail.$serializer.INSTANCE.getDescriptor());
        }
        this.depositNumber = depositNumber;
        this.depositTitle = depositTitle;
        this.amount = amount;
        this.date = date;
        this.isDebtor = isDebtor;
        this.description = description;
    }

    /**
     * Writes every field each time, since the descriptor marks none of them optional.
     */
    public static final void write$Self$common(CustomerDepositReportDetail customerDepositReportDetail, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, customerDepositReportDetail.depositNumber);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, customerDepositReportDetail.depositTitle);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, customerDepositReportDetail.amount);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, customerDepositReportDetail.date);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, customerDepositReportDetail.isDebtor);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, customerDepositReportDetail.description);
    }
}
