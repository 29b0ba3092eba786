/*
 * Carries a process identifier, two price amounts as longs, an optional callback flag and a
 * remediation flag as an immutable value with kotlinx.serialization support. Serialization goes
 * through serializer().serialize into write$Self$common. That method always writes the first three
 * elements and writes the last two only when they differ from their defaults (null and false) or
 * the format asks for defaults. Deserialization collects elements into locals, sets one mask bit
 * per element seen, and passes everything to the mask-taking constructor. That constructor throws
 * unless processId, finalPrice and stickerPrice all arrived, and fills in defaults for the rest.
 * The descriptor indices 0 to 4, the mask bits 1, 2, 4, 8 and 16, and the order of
 * childSerializers must all agree.
 */
package com.evridor.feature.validation.common;

import kotlinx.serialization.DeserializationStrategy;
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
public final class ValidationPaymentSourceDeposits {

    /**
     * Element 0 is nullable but required, so its key must appear in decoded input even when its
     * value is null.
     */
    private final String processId;
    /**
     * Elements 1 and 2 are required primitives, and any long value is accepted as stored, negative
     * ones included.
     */
    private final long finalPrice;
    private final long stickerPrice;
    /**
     * Element 3 is optional, with a default of null.
     */
    private final Boolean needValidationCallback;
    /**
     * Element 4 is optional, with a default of false.
     */
    private final boolean isRemediation;

    // Used by the generated serializer; bit n of seenMask is set when element n was decoded.
    public ValidationPaymentSourceDeposits(
            int seenMask,
            String processId,
            long finalPrice,
            long stickerPrice,
            Boolean needValidationCallback,
            boolean isRemediation,
            SerializationConstructorMarker marker
    ) {
        // Mask 7 covers bits 0 to 2, the three required elements. Example: input with processId,
        // finalPrice and isRemediation gives a mask of 1|2|16 = 19, and 19&7 = 3, which is not 7,
        // so the missing-field exception is thrown for stickerPrice.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7,
                    ValidationPaymentSourceDepositsSerializer.INSTANCE.getDescriptor());
        }
        this.processId = processId;
        this.finalPrice = finalPrice;
        this.stickerPrice = stickerPrice;
        // Bit 3 clear means the callback flag never arrived, so null is stored in place of the
        // passed value.
        if ((seenMask & 8) == 0) {
            this.needValidationCallback = null;
        } else {
            this.needValidationCallback = needValidationCallback;
        }
        // Bit 4 (0x10) clear means isRemediation was absent, so false is stored.
        if ((seenMask & 0x10) == 0) {
            this.isRemediation = false;
        } else {
            this.isRemediation = isRemediation;
        }
    }

    /**
     * Plain constructor for callers; all values are stored exactly as given.
     */
    public ValidationPaymentSourceDeposits(
            String processId,
            long finalPrice,
            long stickerPrice,
            Boolean needValidationCallback,
            boolean isRemediation
    ) {
        this.processId = processId;
        this.finalPrice = finalPrice;
        this.stickerPrice = stickerPrice;
        this.needValidationCallback = needValidationCallback;
        this.isRemediation = isRemediation;
    }

    /**
     * Expects a structure the caller has already begun. Elements are written in index order 0 to
     * 4.
     */
    public static final void write$Self$common(ValidationPaymentSourceDeposits deposits, CompositeEncoder encoder,
            SerialDescriptor descriptor) {
        encoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) StringSerializer.INSTANCE,
                deposits.processId);
        encoder.encodeLongElement(descriptor, 1, deposits.finalPrice);
        encoder.encodeLongElement(descriptor, 2, deposits.stickerPrice);
        // Optional elements are written only when they differ from their defaults or defaults are requested.
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || deposits.needValidationCallback != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) BooleanSerializer.INSTANCE,
                    deposits.needValidationCallback);
        }
        // A false isRemediation is omitted unless defaults are requested, and a reader then falls
        // back to the constructor's default of false, so the value round-trips either way.
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || deposits.isRemediation) {
            encoder.encodeBooleanElement(descriptor, 4, deposits.isRemediation);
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
     * Compares fields in declaration order, using null-aware checks for the object fields and ==
     * for the primitives. The first difference returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof ValidationPaymentSourceDeposits)) return false;
        else {
            ValidationPaymentSourceDeposits deposits = (ValidationPaymentSourceDeposits) other;
            if (!Intrinsics.areEqual((Object) this.processId, (Object) deposits.processId)) {
                return false;
            } else if (this.finalPrice != deposits.finalPrice) {
                return false;
            } else if (this.stickerPrice != deposits.stickerPrice) {
                return false;
            } else if (!Intrinsics.areEqual(this.needValidationCallback, deposits.needValidationCallback)) {
                return false;
            } else {
                if (this.isRemediation != deposits.isRemediation) return false;
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String processId = this.processId;
        int processIdHash = processId == null ? 0 : processId.hashCode();
        // Long.hashCode folds the high 32 bits into the low ones, as (int)(v ^ (v >>> 32)). For a
        // small non-negative price such as 5 the result is 5.
        int finalPriceHash = Long.hashCode(this.finalPrice);
        int stickerPriceHash = Long.hashCode(this.stickerPrice);
        Boolean needValidationCallback = this.needValidationCallback;
        int callbackHash = needValidationCallback == null ? 0 : needValidationCallback.hashCode();
        // Folds the five hashes with multiplier 31, in field order. Example: if every hash is 0
        // except isRemediation true, the result is 0*31 + 1231 = 1231. Swapping the two prices
        // usually changes the result, because each position is weighted by a different power of
        // 31.
        return (((processIdHash * 31 + finalPriceHash) * 31 + stickerPriceHash) * 31 + callbackHash) * 31 + Boolean.hashCode(this.isRemediation);
    }

    @Override
    public final String toString() {
        String processId = this.processId;
        long finalPrice = this.finalPrice;
        long stickerPrice = this.stickerPrice;
        Boolean needValidationCallback = this.needValidationCallback;
        boolean isRemediation = this.isRemediation;
        return "ValidationPaymentSourceDeposits(processId=" + processId + ", finalPrice=" + finalPrice + ", stickerPrice=" + stickerPrice + ", needValidationCallback=" + needValidationCallback + ", isRemediation=" + isRemediation + ")";
    }

    @Deprecated
    public static final class ValidationPaymentSourceDepositsSerializer implements GeneratedSerializer {
        public static final ValidationPaymentSourceDepositsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ValidationPaymentSourceDepositsSerializer serializer = new ValidationPaymentSourceDepositsSerializer();
            INSTANCE = serializer;
            // The last constructor argument is the element count, 5. The true flags on the last
            // two addElement calls make those elements optional, matching the defaults applied in
            // the mask-taking constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.validation.common.ValidationPaymentSourceDeposits", (GeneratedSerializer) serializer, 5);
            pluginDescriptor.addElement("processId", false);
            pluginDescriptor.addElement("finalPrice", false);
            pluginDescriptor.addElement("stickerPrice", false);
            pluginDescriptor.addElement("needValidationCallback", true);
            pluginDescriptor.addElement("isRemediation", true);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        private ValidationPaymentSourceDepositsSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Only the serializers for elements 0 and 3 are wrapped as nullable. The prices and
            // isRemediation use plain serializers, in line with their primitive fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), (KSerializer) LongSerializer.INSTANCE, (KSerializer) LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE), (KSerializer) BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");

            SerialDescriptor serialDescriptor = descriptor;
            boolean isRemediation;
            // processId starts as null, and each branch below assigns the remaining locals before
            // they are used.
            String processId = null;
            long finalPrice;
            long stickerPrice;
            Boolean needValidationCallback;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seenMask;
            int reading;
            // In sequential mode all five elements are read in index order and the mask is 31,
            // with every bit from 0 to 4 set, so no defaults apply.
            if (compositeDecoder.decodeSequentially()) {
                processId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) StringSerializer.INSTANCE, (Object) null);
                finalPrice = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                stickerPrice = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                needValidationCallback = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) BooleanSerializer.INSTANCE, (Object) null);
                isRemediation = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                seenMask = 31;
            } else {
                // Starting values for the loop. An optional element that never arrives keeps this
                // value, and the constructor ignores it anyway because its bit stays clear.
                needValidationCallback = null;
                seenMask = 0;
                finalPrice = 0L;
                stickerPrice = 0L;
                isRemediation = false;
                reading = 1;
                while (reading != 0) {
                    // Indices come in whatever order the input holds them until -1 ends the
                    // structure. A value outside 0..4 throws UnknownFieldException, and a repeated
                    // element overwrites the earlier one.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            throw new UnknownFieldException(index);
                                        }

                                        isRemediation = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                                        seenMask |= 16;
                                    } else {
                                        needValidationCallback = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) BooleanSerializer.INSTANCE, needValidationCallback);
                                        seenMask |= 8;
                                    }
                                } else {
                                    stickerPrice = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                                    seenMask |= 4;
                                }
                            } else {
                                finalPrice = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                                seenMask |= 2;
                            }
                        } else {
                            processId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) StringSerializer.INSTANCE, processId);
                            seenMask |= 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
            }

            // The structure is closed before construction, so the missing-field check runs only
            // after all input for this object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new ValidationPaymentSourceDeposits(seenMask, processId, finalPrice, stickerPrice, needValidationCallback, isRemediation, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ValidationPaymentSourceDeposits deposits = (ValidationPaymentSourceDeposits) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            // Both arguments are null-checked before the structure is opened, so a failure writes
            // nothing.
            Intrinsics.checkNotNullParameter(deposits, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ValidationPaymentSourceDeposits.write$Self$common(deposits, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the library's default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class ValidationPaymentSourceDepositsCompanion {
        private ValidationPaymentSourceDepositsCompanion() {
        }

        /**
         * The byte parameter only selects this overload and is discarded.
         */
        public ValidationPaymentSourceDepositsCompanion(byte unused) {
            this();
        }

        /**
         * Always returns the single shared serializer instance.
         */
        public final KSerializer<ValidationPaymentSourceDeposits> serializer() {
            return (KSerializer) ValidationPaymentSourceDepositsSerializer.INSTANCE;
        }
    }

    /**
     * Static access point through which callers reach the serializer.
     */
    public static final ValidationPaymentSourceDeposits.ValidationPaymentSourceDepositsCompanion Companion = new ValidationPaymentSourceDeposits.ValidationPaymentSourceDepositsCompanion((byte) 0);
}
