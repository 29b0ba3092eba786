/*
 * Carries a process id, a final price and a sticker price as longs, an optional callback flag and
 * a remediation flag, and converts them to and from kotlinx.serialization formats. serialize opens
 * a structure and leaves the field writing to write$Self$common. deserialize reads the five
 * elements either in fixed order or by index, recording each element it saw in a bit mask. The
 * mask-taking constructor requires the first three elements and sets the last two to null and
 * false when they are absent. Companion.serializer returns the same singleton as
 * ValidationRequestAgreementSerializer.INSTANCE.
 */
package com.evridor.feature.validation.common;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

@Serializable
public final class ValidationRequestAgreement {
    /**
     * Lookup point for the serializer, kept as a static field so callers reach it without an
     * instance.
     */
    public static final ValidationRequestAgreementCompanion Companion = new ValidationRequestAgreementCompanion((byte) 0);
    private final String processId;
    /**
     * The prices are primitive longs, so a decoded key always carries a number. If a price key is
     * missing, the value stays 0 only until the constructor's required-field check throws.
     */
    private final long finalPrice;
    private final long stickerPrice;
    /**
     * Nullable, so this field has three states: true, false, or not given (null).
     */
    private final Boolean needValidationCallback;
    private final boolean isRemediation;
    /**
     * Mask bits: 1 processId, 2 finalPrice, 4 stickerPrice, 8 needValidationCallback, 16
     * isRemediation. For example, a mask of 11 (1+2+8) gives 11 & 7 = 3, not 7, so stickerPrice is
     * reported missing using the names from the descriptor.
     */
    public ValidationRequestAgreement(int seenFields, String processId, long finalPrice, long stickerPrice, Boolean needValidationCallback, boolean isRemediation, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ValidationRequestAgreementSerializer.INSTANCE.getDescriptor());
        }
        this.processId = processId;
        this.finalPrice = finalPrice;
        this.stickerPrice = stickerPrice;
        // An absent callback key becomes null, the value write$Self$common leaves out, so leaving
        // the key out does not change the decoded object.
        if ((seenFields & 8) == 0) {
            this.needValidationCallback = null;
        } else {
            this.needValidationCallback = needValidationCallback;
        }
        // An absent remediation key becomes false. That is also the value the writer skips, so an
        // omitted false round-trips to false.
        if ((seenFields & 16) == 0) {
            this.isRemediation = false;
        } else {
            this.isRemediation = isRemediation;
        }
    }
    /**
     * Direct constructor for callers: it runs no presence checks, and processId and
     * needValidationCallback may be null.
     */
    public ValidationRequestAgreement(String processId, long finalPrice, long stickerPrice, Boolean needValidationCallback, boolean isRemediation) {
        this.processId = processId;
        this.finalPrice = finalPrice;
        this.stickerPrice = stickerPrice;
        this.needValidationCallback = needValidationCallback;
        this.isRemediation = isRemediation;
    }
    /**
     * Element indices 0 to 4 must match the order of the addElement calls. processId is written
     * even when null because its key is required, and the prices are written as plain longs. The
     * callback is written only when it is non-null and isRemediation only when it is true, unless
     * the format asks for defaults. For example, (id, 100, 120, null, false) usually yields three
     * keys.
     */
    public static final void write$Self$common(ValidationRequestAgreement self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.processId);
        output.encodeLongElement(serialDesc, 1, self.finalPrice);
        output.encodeLongElement(serialDesc, 2, self.stickerPrice);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.needValidationCallback != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.needValidationCallback);
        }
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
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationRequestAgreement)) {
            return false;
        }
        ValidationRequestAgreement agreement = (ValidationRequestAgreement) other;
        if (!Intrinsics.areEqual(this.processId, agreement.processId)) {
            return false;
        }
        if (this.finalPrice != agreement.finalPrice) {
            return false;
        }
        if (this.stickerPrice != agreement.stickerPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needValidationCallback, agreement.needValidationCallback)) {
            return false;
        }
        return this.isRemediation == agreement.isRemediation;
    }
    @Override
    public final int hashCode() {
        // Uses the same multiplier-31 fold, in field order. A null processId or callback
        // contributes 0, and Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = this.processId == null ? 0 : this.processId.hashCode();
        result = result * 31 + Long.hashCode(this.finalPrice);
        result = result * 31 + Long.hashCode(this.stickerPrice);
        result = result * 31 + (this.needValidationCallback == null ? 0 : this.needValidationCallback.hashCode());
        return result * 31 + Boolean.hashCode(this.isRemediation);
    }
    @Override
    public final String toString() {
        return "ValidationRequestAgreement(processId=" + this.processId + ", finalPrice=" + this.finalPrice + ", stickerPrice=" + this.stickerPrice + ", needValidationCallback=" + this.needValidationCallback + ", isRemediation=" + this.isRemediation + ")";
    }
    /**
     * Holder for serializer(). The byte-taking constructor only forwards to the private one.
     */
    public static final class ValidationRequestAgreementCompanion {
        public ValidationRequestAgreementCompanion(byte marker) {
            this();
        }
        private ValidationRequestAgreementCompanion() {
        }
        public final KSerializer<ValidationRequestAgreement> serializer() {
            return ValidationRequestAgreementSerializer.INSTANCE;
        }
    }
    @Deprecated
    public static final class ValidationRequestAgreementSerializer implements GeneratedSerializer<ValidationRequestAgreement> {
        public static final ValidationRequestAgreementSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private ValidationRequestAgreementSerializer() {
        }
        static {
            ValidationRequestAgreementSerializer validationRequestAgreementSerializer = new ValidationRequestAgreementSerializer();
            INSTANCE = validationRequestAgreementSerializer;
            // The three required elements come first and the two optional ones last, which matches
            // the constructor's checks: 7 for the required bits, then 8 and 16 for the defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.validation.common.ValidationRequestAgreement", validationRequestAgreementSerializer, 5);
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
        public final KSerializer<?>[] childSerializers() {
            // Serializers by element index. Only processId and the callback are wrapped as
            // nullable; the longs and isRemediation use plain primitive serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final void serialize(Encoder encoder, ValidationRequestAgreement value) {
            // Rejects a null encoder or value with an exception before the structure is opened.
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDesc = getDescriptor();
            // Opened and closed around write$Self$common, and every field write happens between
            // the two calls.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            ValidationRequestAgreement.write$Self$common(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }
        @Override
        public final ValidationRequestAgreement deserialize(Decoder decoder) {
            String processId;
            long finalPrice;
            long stickerPrice;
            Boolean needValidationCallback;
            boolean isRemediation;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // Sequential formats deliver all five elements in declaration order, so the mask is
            // set to 31, with every bit set and nothing missing.
            if (beginStructure.decodeSequentially()) {
                processId = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                long decodedFinalPrice = beginStructure.decodeLongElement(serialDesc, 1);
                long decodedStickerPrice = beginStructure.decodeLongElement(serialDesc, 2);
                Boolean decodedNeedValidationCallback = beginStructure.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, null);
                boolean decodeBooleanElement = beginStructure.decodeBooleanElement(serialDesc, 4);
                finalPrice = decodedFinalPrice;
                stickerPrice = decodedStickerPrice;
                needValidationCallback = decodedNeedValidationCallback;
                seenFields = 31;
                isRemediation = decodeBooleanElement;
            } else {
                String readProcessId = null;
                // These starting values matter only when an element never arrives. For the prices
                // the constructor then throws, and for the optional two it ignores these values
                // and applies its own defaults.
                stickerPrice = 0;
                Boolean readNeedValidationCallback = null;
                boolean readIsRemediation = false;
                int readFields = 0;
                boolean reading = true;
                long readFinalPrice = 0;
                // Reads elements in whatever order the decoder reports them until it returns -1.
                // Each read ORs in the element's bit, and a repeated key overwrites the earlier
                // value.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        readProcessId = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, readProcessId);
                        readFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        readFinalPrice = beginStructure.decodeLongElement(serialDesc, 1);
                        readFields |= 2;
                    } else if (decodeElementIndex == 2) {
                        stickerPrice = beginStructure.decodeLongElement(serialDesc, 2);
                        readFields |= 4;
                    } else if (decodeElementIndex == 3) {
                        readNeedValidationCallback = beginStructure.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, readNeedValidationCallback);
                        readFields |= 8;
                    } else if (decodeElementIndex == 4) {
                        readIsRemediation = beginStructure.decodeBooleanElement(serialDesc, 4);
                        readFields |= 16;
                    } else {
                        // An index outside 0 to 4 is not part of the descriptor, so decoding stops
                        // here.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seenFields = readFields;
                finalPrice = readFinalPrice;
                needValidationCallback = readNeedValidationCallback;
                isRemediation = readIsRemediation;
                processId = readProcessId;
            }
            // The structure is closed before the constructor runs its required-field check, which
            // may throw.
            beginStructure.endStructure(serialDesc);
            return new ValidationRequestAgreement(seenFields, processId, finalPrice, stickerPrice, needValidationCallback, isRemediation, null);
        }
    }
}
