/*
 * Holds a process identifier and an optional callback flag as an immutable value, and converts it
 * to and from any kotlinx.serialization format. Encoding runs from serializer().serialize into
 * write$Self$common, which always writes processId and writes needValidationCallback only when it
 * is non-null or the format asks for defaults. Decoding runs the other way in
 * ValidationInquiryStatusSerializer.deserialize, which records in a bit mask which elements
 * arrived and hands that mask to the four-argument constructor. That constructor rejects input
 * without processId and turns an absent needValidationCallback into null. The descriptor's element
 * order (processId at 0, needValidationCallback at 1) must therefore match the bit positions and
 * indices used in both directions.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ValidationInquiryStatus {

    /**
     * Element 0 may hold null, yet it is required on decode: its key must be present in the input
     * even when its value is null.
     */
    private final String processId;
    /**
     * Element 1 is optional; it is null both when decoded as null and when its key is absent.
     */
    private final Boolean needValidationCallback;

    // Used by the generated serializer; bit n of seenMask is set when element n was decoded.
    public ValidationInquiryStatus(int seenMask, String processId, Boolean needValidationCallback,
            SerializationConstructorMarker marker) {
        // Bit 0 stands for processId. If that bit is unset, the library's missing-field exception
        // is thrown and construction never completes. Example: a mask of 2 (only the flag seen)
        // gives 2&1 = 0, which throws.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1,
                    ValidationInquiryStatusSerializer.INSTANCE.getDescriptor());
        }
        this.processId = processId;
        // When bit 1 is clear, the flag gets its default of null instead of the value the decoder
        // passed in.
        if ((seenMask & 2) == 0) {
            this.needValidationCallback = null;
        } else {
            this.needValidationCallback = needValidationCallback;
        }
    }

    /**
     * Direct construction for callers: nothing is checked, and both values may be null.
     */
    public ValidationInquiryStatus(String processId, Boolean needValidationCallback) {
        this.processId = processId;
        this.needValidationCallback = needValidationCallback;
    }

    /**
     * Writes elements into a structure the caller has already opened; the caller owns
     * beginStructure and endStructure. processId is written even when null, so the output always
     * carries element 0.
     */
    public static final void write$Self$common(ValidationInquiryStatus status, CompositeEncoder encoder,
            SerialDescriptor descriptor) {
        encoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) StringSerializer.INSTANCE,
                status.processId);
        // The optional element is written only when it differs from its default or defaults are requested.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || status.needValidationCallback != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) BooleanSerializer.INSTANCE,
                    status.needValidationCallback);
        }
    }

    public final String getProcessId() {
        return this.processId;
    }

    public final Boolean getNeedValidationCallback() {
        return this.needValidationCallback;
    }

    /**
     * Equal only when both fields match by null-aware equality. processId is compared first, and a
     * mismatch there returns before the flag is read.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof ValidationInquiryStatus)) return false;
        else {
            ValidationInquiryStatus status = (ValidationInquiryStatus) other;
            if (!Intrinsics.areEqual((Object) this.processId, (Object) status.processId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.needValidationCallback, status.needValidationCallback)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String processId = this.processId;
        int result = processId == null ? 0 : processId.hashCode();
        Boolean needValidationCallback = this.needValidationCallback;
        // Combines the two field hashes as first*31 + second, with null counting as 0. Example:
        // processId null and flag TRUE gives 0*31 + 1231 = 1231.
        return result * 31 + (needValidationCallback == null ? 0 : needValidationCallback.hashCode());
    }

    @Override
    public final String toString() {
        String processId = this.processId;
        Boolean needValidationCallback = this.needValidationCallback;
        // Null fields print as the text null.
        return "ValidationInquiryStatus(processId=" + processId + ", needValidationCallback=" + needValidationCallback + ")";
    }

    @Deprecated
    public static final class ValidationInquiryStatusSerializer implements GeneratedSerializer {
        public static final ValidationInquiryStatusSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The singleton is created before the descriptor so the descriptor can hold a
            // reference to it. The boolean given to addElement marks an element as optional, which
            // lets deserialize leave bit 1 unset without error.
            ValidationInquiryStatusSerializer serializer = new ValidationInquiryStatusSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.validation.common.ValidationInquiryStatus", (GeneratedSerializer) serializer, 2);
            pluginDescriptor.addElement("processId", false);
            pluginDescriptor.addElement("needValidationCallback", true);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        private ValidationInquiryStatusSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both element serializers accept null, matching the nullable fields. Their order must
            // follow the descriptor indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;

            String processId;
            Boolean needValidationCallback;
            int seenMask;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Formats that decode sequentially supply every element in index order, so both
            // elements are read directly and the mask is set to 3 (bits 0 and 1) without looping.
            if (compositeDecoder.decodeSequentially()) {
                processId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) StringSerializer.INSTANCE, (Object) null);
                needValidationCallback = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) BooleanSerializer.INSTANCE, (Object) null);
                seenMask = 3;
            } else {
                int index;
                boolean reading;
                processId = null;
                needValidationCallback = null;
                seenMask = 0;
                reading = true;
                while (reading) {
                    // Otherwise elements arrive in any order until -1 marks the end, and an index
                    // outside 0..1 aborts with UnknownFieldException. A repeated element
                    // overwrites the earlier value, which is passed as the previous value to the
                    // decode call.
                    index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }

                            needValidationCallback = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) BooleanSerializer.INSTANCE, needValidationCallback);
                            seenMask |= 2;
                        } else {
                            processId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) StringSerializer.INSTANCE, processId);
                            seenMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The missing-field check happens in the mask-taking constructor, after the structure
            // is closed.
            return new ValidationInquiryStatus(seenMask, processId, needValidationCallback, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ValidationInquiryStatus status = (ValidationInquiryStatus) value;
            // A null encoder or value is rejected before any output is written.
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(status, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ValidationInquiryStatus.write$Self$common(status, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }


    public static final class ValidationInquiryStatusCompanion {
        private ValidationInquiryStatusCompanion() {

        }

        public ValidationInquiryStatusCompanion(byte unused) {
            this();
        }

        /**
         * Every call returns the same shared serializer instance.
         */
        public final KSerializer<ValidationInquiryStatus> serializer() {
            return (KSerializer) ValidationInquiryStatusSerializer.INSTANCE;
        }
    }


    /**
     * Static entry point through which callers reach the serializer via Companion.serializer().
     */
    public static final ValidationInquiryStatus.ValidationInquiryStatusCompanion Companion = new ValidationInquiryStatus
    .ValidationInquiryStatusCompanion((byte) 0);
}
