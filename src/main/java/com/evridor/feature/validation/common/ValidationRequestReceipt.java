/*
 * Holds an immutable receipt payload (a process id, a non-null paid-time string, a long amount, an
 * optional reference number and an optional callback flag) and carries its own
 * kotlinx.serialization serializer. serialize opens a structure and calls write$Self$common, which
 * writes the first three elements unconditionally and the last two only when non-null or when the
 * format asks for defaults. deserialize reads elements, either sequentially or by index, while
 * recording a presence bitmask. It hands values and mask to the mask-taking constructor, which
 * rejects missing required elements and nulls absent optional ones. The companion exposes the
 * single serializer instance.
 */
package com.evridor.feature.validation.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class ValidationRequestReceipt {
    /**
     * Static access point for the serializer; the byte argument only picks the public companion
     * constructor that delegates to the private one.
     */
    public static final ValidationRequestReceiptCompanion Companion = new ValidationRequestReceiptCompanion((byte) 0);
    /**
     * Required as an element but may hold null, since it is decoded with a nullable string
     * serializer.
     */
    private final String processId;
    /**
     * Non-null by contract: the direct constructor checks it and encoding uses a non-nullable
     * string element.
     */
    private final String paidTime;
    private final long amount;
    /**
     * Both optional fields default to null when absent and are omitted on output while null.
     */
    private final String referenceNumber;
    private final Boolean needValidationCallback;

    /**
     * Decoding constructor. seen has bit 1 for processId, 2 for paidTime, 4 for amount, 8 for
     * referenceNumber and 16 for needValidationCallback. For example, seen=23 (16+4+2+1) keeps
     * needValidationCallback but forces referenceNumber to null.
     */
    public ValidationRequestReceipt(int seen, String processId, String paidTime, long amount, String referenceNumber, Boolean needValidationCallback, SerializationConstructorMarker marker) {
        // The first three fields (bits 0-2) are required
        if (7 != (seen & 7)) {
            // Throws when any of bits 1, 2 or 4 is clear; for seen=3, amount (bit 4) is reported
            // missing by its descriptor name.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ValidationRequestReceiptSerializer.INSTANCE.getDescriptor());
        }
        this.processId = processId;
        this.paidTime = paidTime;
        this.amount = amount;
        // A clear bit discards the argument, which is only deserialize's unset local, and stores
        // the default null.
        if ((seen & 8) == 0) {
            this.referenceNumber = null;
        } else {
            this.referenceNumber = referenceNumber;
        }
        if ((seen & 16) == 0) {
            this.needValidationCallback = null;
        } else {
            this.needValidationCallback = needValidationCallback;
        }
    }

    /**
     * Constructor for application code; it rejects a null paidTime up front, while processId and
     * both optional fields may be null.
     */
    public ValidationRequestReceipt(String processId, String paidTime, long amount, String referenceNumber, Boolean needValidationCallback) {
        Intrinsics.checkNotNullExpressionValue(paidTime, "");
        this.processId = processId;
        this.paidTime = paidTime;
        this.amount = amount;
        this.referenceNumber = referenceNumber;
        this.needValidationCallback = needValidationCallback;
    }

    /**
     * Element indices here must match the descriptor order, the constructor bitmask and
     * childSerializers.
     */
    public static final void write$Self$common(ValidationRequestReceipt self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy<? super String>) StringSerializer.INSTANCE, self.processId);
        // Writes paidTime as a plain string, which relies on it never being null.
        output.encodeStringElement(serialDesc, 1, self.paidTime);
        output.encodeLongElement(serialDesc, 2, self.amount);
        // Skipped while null unless the encoder emits defaults; a skipped element comes back as
        // null through the bit-8 check.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.referenceNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy<? super String>) StringSerializer.INSTANCE, self.referenceNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.needValidationCallback != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, (SerializationStrategy<? super Boolean>) BooleanSerializer.INSTANCE, self.needValidationCallback);
        }
    }

    public final String getProcessId() {
        return this.processId;
    }

    public final String getPaidTime() {
        return this.paidTime;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final Boolean getNeedValidationCallback() {
        return this.needValidationCallback;
    }

    /**
     * Compares all five fields; the string and Boolean fields use null-tolerant equality and
     * amount uses exact long comparison.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationRequestReceipt)) {
            return false;
        }
        ValidationRequestReceipt validationRequestReceipt = (ValidationRequestReceipt) other;
        if (!Intrinsics.areEqual(this.processId, validationRequestReceipt.processId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidTime, validationRequestReceipt.paidTime)) {
            return false;
        }
        if (this.amount != validationRequestReceipt.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNumber, validationRequestReceipt.referenceNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.needValidationCallback, validationRequestReceipt.needValidationCallback);
    }

    /**
     * Combines fields in declaration order with multiplier 31, counting nullable fields as 0 when
     * null. paidTime is hashed directly because it is expected non-null.
     */
    @Override
    public final int hashCode() {
        String processId = this.processId;
        int hashCode = (((processId == null ? 0 : processId.hashCode()) * 31) + this.paidTime.hashCode()) * 31;
        long amount = this.amount;
        int hashCode2 = (hashCode + Long.hashCode(amount)) * 31;
        String referenceNumber = this.referenceNumber;
        int hashCode3 = (hashCode2 + (referenceNumber == null ? 0 : referenceNumber.hashCode())) * 31;
        Boolean needValidationCallback = this.needValidationCallback;
        return hashCode3 + (needValidationCallback != null ? needValidationCallback.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ValidationRequestReceipt(processId=" + this.processId + ", paidTime=" + this.paidTime + ", amount=" + this.amount + ", referenceNumber=" + this.referenceNumber + ", needValidationCallback=" + this.needValidationCallback + ")";
    }

    /**
     * Singleton serializer whose descriptor is built once in the static block and shared by both
     * serialize and deserialize.
     */
    @Deprecated
    public static final class ValidationRequestReceiptSerializer implements GeneratedSerializer {
        public static final ValidationRequestReceiptSerializer INSTANCE = new ValidationRequestReceiptSerializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers in element index order; only paidTime and amount use non-nullable
            // serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        private ValidationRequestReceiptSerializer() {
        }

        static {
            // Five elements; the optional flag is true only for referenceNumber and
            // needValidationCallback, matching bits 8 and 16 in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.validation.common.ValidationRequestReceipt", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("processId", false);
            pluginGeneratedSerialDescriptor.addElement("paidTime", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("referenceNumber", true);
            pluginGeneratedSerialDescriptor.addElement("needValidationCallback", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ValidationRequestReceipt value = (ValidationRequestReceipt) obj;
            Intrinsics.checkNotNullExpressionValue(encoder, "");
            Intrinsics.checkNotNullExpressionValue(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ValidationRequestReceipt.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullExpressionValue(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Declared before the branch because both decoding paths assign it directly instead of
            // through a loop local.
            String referenceNumber = null;
            String processId;
            String paidTime;
            long amount;
            Boolean needValidationCallback;
            int seen;
            // Sequential formats supply every element in index order, so all five are read and
            // seen is 31.
            if (beginStructure.decodeSequentially()) {
                processId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                paidTime = beginStructure.decodeStringElement(serialDescriptor, 1);
                amount = beginStructure.decodeLongElement(serialDescriptor, 2);
                referenceNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                needValidationCallback = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, null);
                seen = 31;
            } else {
                String processIdValue = null;
                String paidTimeValue = null;
                int seenValue = 0;
                boolean reading = true;
                long amountValue = 0;
                Boolean needValidationCallbackValue = null;
                // Reads elements in arrival order until decodeElementIndex returns -1. Each case
                // sets its presence bit, and any index outside 0 to 4 throws
                // UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // Passes the current local as the previous value; a duplicate element
                        // overwrites it and sets the same bit again.
                        processIdValue = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, processIdValue);
                        seenValue |= 1;
                    } else if (decodeElementIndex == 1) {
                        // Left null if the element never arrives; bit 2 stays clear and the
                        // constructor then throws before the null is stored.
                        paidTimeValue = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenValue |= 2;
                    } else if (decodeElementIndex == 2) {
                        amountValue = beginStructure.decodeLongElement(serialDescriptor, 2);
                        seenValue |= 4;
                    } else if (decodeElementIndex == 3) {
                        referenceNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, referenceNumber);
                        seenValue |= 8;
                    } else if (decodeElementIndex != 4) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        needValidationCallbackValue = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, needValidationCallbackValue);
                        seenValue |= 16;
                    }
                }
                processId = processIdValue;
                paidTime = paidTimeValue;
                amount = amountValue;
                needValidationCallback = needValidationCallbackValue;
                seen = seenValue;
            }
            // Closes the structure before construction, so missing-field errors surface only after
            // the whole input has been read.
            beginStructure.endStructure(serialDescriptor);
            return new ValidationRequestReceipt(seen, processId, paidTime, amount, referenceNumber, needValidationCallback, (SerializationConstructorMarker) null);
        }
    }

    public static final class ValidationRequestReceiptCompanion {
        private ValidationRequestReceiptCompanion() {
        }

        /**
         * Returns the shared singleton instance.
         */
        public final KSerializer<ValidationRequestReceipt> serializer() {
            return ValidationRequestReceiptSerializer.INSTANCE;
        }

        public ValidationRequestReceiptCompanion(byte b) {
            this();
        }
    }
}
