/*
 * Holds an immutable confirm-request payload (a process id, two long prices, an optional callback
 * flag and a remediation flag) and carries its own kotlinx.serialization serializer. Encoding goes
 * from serialize to write$Self$common, which always writes the first three elements and writes the
 * last two only when they differ from their defaults or the format asks for defaults. Decoding in
 * deserialize collects values into locals plus a bitmask of the elements that appeared. It then
 * passes both to the mask-taking constructor, which rejects missing required elements and fills
 * defaults. The companion hands out the one serializer instance used in both directions.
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
public final class ValidationRequestConfirm {
    /**
     * Static access point for the serializer; the byte argument only selects the public companion
     * constructor, which delegates to the private one.
     */
    public static final ValidationRequestConfirmCompanion Companion = new ValidationRequestConfirmCompanion((byte) 0);
    /**
     * Nullable even though the descriptor marks it required: the element must be present in input,
     * but its value may be null.
     */
    private final String processId;
    /**
     * Both prices are plain longs with no range check, so any value, including negative, is stored
     * and compared exactly.
     */
    private final long finalPrice;
    private final long stickerPrice;
    /**
     * Tri-state flag; null is both the default when the element is absent and the value that is
     * omitted on output.
     */
    private final Boolean needValidationCallback;
    /**
     * Becomes false when the element is missing from decoded input.
     */
    private final boolean isRemediation;

    /**
     * Decoding constructor. Bit i of seen is set when element i was read: processId=1,
     * finalPrice=2, stickerPrice=4, needValidationCallback=8, isRemediation=16. With seen=7,
     * needValidationCallback becomes null and isRemediation false whatever arguments are passed;
     * seen=31 keeps every argument. The marker is not read and only tells this signature apart.
     */
    public ValidationRequestConfirm(int seen, String processId, long finalPrice, long stickerPrice, Boolean needValidationCallback, boolean isRemediation, SerializationConstructorMarker marker) {
        // The first three fields (bits 0-2) are required
        if (7 != (seen & 7)) {
            // Any missing required bit throws. For example, seen=5 (binary 101) lacks bit 2, so
            // finalPrice is reported as missing, using the element names from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ValidationRequestConfirmSerializer.INSTANCE.getDescriptor());
        }
        this.processId = processId;
        this.finalPrice = finalPrice;
        this.stickerPrice = stickerPrice;
        // A clear bit means the element never appeared, so the argument (deserialize's unset
        // local) is discarded in favour of the default.
        if ((seen & 8) == 0) {
            this.needValidationCallback = null;
        } else {
            this.needValidationCallback = needValidationCallback;
        }
        if ((seen & 16) == 0) {
            this.isRemediation = false;
        } else {
            this.isRemediation = isRemediation;
        }
    }

    /**
     * Constructor for application code; it makes no presence checks and accepts null for processId
     * and needValidationCallback.
     */
    public ValidationRequestConfirm(String processId, long finalPrice, long stickerPrice, Boolean needValidationCallback, boolean isRemediation) {
        this.processId = processId;
        this.finalPrice = finalPrice;
        this.stickerPrice = stickerPrice;
        this.needValidationCallback = needValidationCallback;
        this.isRemediation = isRemediation;
    }

    /**
     * Writes elements by the descriptor's indices. Indices 0 to 2 are unconditional, so a decoder
     * always finds the required elements.
     */
    public static final void write$Self$common(ValidationRequestConfirm self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy<? super String>) StringSerializer.INSTANCE, self.processId);
        output.encodeLongElement(serialDesc, 1, self.finalPrice);
        output.encodeLongElement(serialDesc, 2, self.stickerPrice);
        // Skips a null flag unless the encoder is set to emit defaults; a skipped element decodes
        // back to null through the bit-8 check, so the value survives a round trip.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.needValidationCallback != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy<? super Boolean>) BooleanSerializer.INSTANCE, self.needValidationCallback);
        }
        // By default only true is written; false is omitted and restored as false when decoding.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.isRemediation) {
            output.encodeBooleanElement(serialDesc, 4, self.isRemediation);
        }
    }

    public final String getProcessId() {
        return this.processId;
    }

    public final long getFinalPrice() {
        return this.finalPrice;
    }

    public final long getStickerPrice() {
        return this.stickerPrice;
    }

    public final Boolean getNeedValidationCallback() {
        return this.needValidationCallback;
    }

    public final boolean isRemediation() {
        return this.isRemediation;
    }

    /**
     * Compares all five fields. processId and needValidationCallback use null-tolerant equality,
     * and the prices compare as exact long values.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationRequestConfirm)) {
            return false;
        }
        ValidationRequestConfirm validationRequestConfirm = (ValidationRequestConfirm) other;
        if (!Intrinsics.areEqual(this.processId, validationRequestConfirm.processId)) {
            return false;
        }
        if (this.finalPrice != validationRequestConfirm.finalPrice) {
            return false;
        }
        if (this.stickerPrice != validationRequestConfirm.stickerPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needValidationCallback, validationRequestConfirm.needValidationCallback)) {
            return false;
        }
        return this.isRemediation == validationRequestConfirm.isRemediation;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and counts null as 0, so objects
     * that are equal under equals get the same hash.
     */
    @Override
    public final int hashCode() {
        String processId = this.processId;
        int hashCode = (processId == null ? 0 : processId.hashCode()) * 31;
        long finalPrice = this.finalPrice;
        long stickerPrice = this.stickerPrice;
        Boolean needValidationCallback = this.needValidationCallback;
        return ((((((hashCode + Long.hashCode(finalPrice)) * 31) + Long.hashCode(stickerPrice)) * 31) + (needValidationCallback != null ? needValidationCallback.hashCode() : 0)) * 31) + Boolean.hashCode(this.isRemediation);
    }

    @Override
    public final String toString() {
        return "ValidationRequestConfirm(processId=" + this.processId + ", finalPrice=" + this.finalPrice + ", stickerPrice=" + this.stickerPrice + ", needValidationCallback=" + this.needValidationCallback + ", isRemediation=" + this.isRemediation + ")";
    }

    /**
     * Singleton serializer. The descriptor is built once in the static block and shared by
     * serialize and deserialize, so element indices must agree across the descriptor,
     * childSerializers, write$Self$common and the constructor bitmask.
     */
    @Deprecated
    public static final class ValidationRequestConfirmSerializer implements GeneratedSerializer {
        public static final ValidationRequestConfirmSerializer INSTANCE = new ValidationRequestConfirmSerializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers in element index order; the nullable wrappers let elements 0 and 3 carry
            // null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        private ValidationRequestConfirmSerializer() {
        }

        static {
            // Five elements. The boolean on each addElement marks it optional, matching the
            // constructor's treatment of bits 8 and 16 as optional and bits 1, 2 and 4 as
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.validation.common.ValidationRequestConfirm", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("processId", false);
            pluginGeneratedSerialDescriptor.addElement("finalPrice", false);
            pluginGeneratedSerialDescriptor.addElement("stickerPrice", false);
            pluginGeneratedSerialDescriptor.addElement("needValidationCallback", true);
            pluginGeneratedSerialDescriptor.addElement("isRemediation", true);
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
            ValidationRequestConfirm value = (ValidationRequestConfirm) obj;
            Intrinsics.checkNotNullExpressionValue(encoder, "");
            Intrinsics.checkNotNullExpressionValue(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ValidationRequestConfirm.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String processId;
            long finalPrice;
            long stickerPrice;
            Boolean needValidationCallback;
            boolean isRemediation;
            int seen;
            Intrinsics.checkNotNullExpressionValue(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Formats that decode sequentially deliver every element in index order, so all five
            // are read directly and seen is set to 31, with every bit set.
            if (beginStructure.decodeSequentially()) {
                String decodedProcessId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 1);
                long decodeLongElement2 = beginStructure.decodeLongElement(serialDescriptor, 2);
                processId = decodedProcessId;
                needValidationCallback = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, null);
                finalPrice = decodeLongElement;
                isRemediation = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                seen = 31;
                stickerPrice = decodeLongElement2;
            } else {
                String processIdValue = null;
                long finalPriceValue = 0;
                long stickerPriceValue = 0;
                Boolean needValidationCallbackValue = null;
                boolean isRemediationValue = false;
                int seenValue = 0;
                boolean reading = true;
                // Otherwise elements arrive in any order until decodeElementIndex returns -1 at
                // the end of the structure. Each read sets its bit so the constructor can tell
                // missing from present, and an index outside 0 to 4 throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            // The current local is passed as the previous value. A repeated
                            // element overwrites the local and sets the same bit again.
                            processIdValue = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, processIdValue);
                            seenValue |= 1;
                        } else if (decodeElementIndex == 1) {
                            finalPriceValue = beginStructure.decodeLongElement(serialDescriptor, 1);
                            seenValue |= 2;
                        } else if (decodeElementIndex == 2) {
                            stickerPriceValue = beginStructure.decodeLongElement(serialDescriptor, 2);
                            seenValue |= 4;
                        } else if (decodeElementIndex == 3) {
                            needValidationCallbackValue = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, needValidationCallbackValue);
                            seenValue |= 8;
                        } else if (decodeElementIndex != 4) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            isRemediationValue = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                            seenValue |= 16;
                        }
                    } else {
                        reading = false;
                    }
                }
                processId = processIdValue;
                finalPrice = finalPriceValue;
                stickerPrice = stickerPriceValue;
                needValidationCallback = needValidationCallbackValue;
                isRemediation = isRemediationValue;
                seen = seenValue;
            }
            // Closes the structure before building the object, so a missing required element
            // throws from the constructor only after the input has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new ValidationRequestConfirm(seen, processId, finalPrice, stickerPrice, needValidationCallback, isRemediation, (SerializationConstructorMarker) null);
        }
    }

    public static final class ValidationRequestConfirmCompanion {
        private ValidationRequestConfirmCompanion() {
        }

        /**
         * Returns the shared singleton rather than building a new serializer.
         */
        public final KSerializer<ValidationRequestConfirm> serializer() {
            return ValidationRequestConfirmSerializer.INSTANCE;
        }

        public ValidationRequestConfirmCompanion(byte b) {
            this();
        }
    }
}
