/*
 * Holds a request id, a process id and an optional call-to-action flag, and converts them to and
 * from kotlinx.serialization formats. Encoding goes through serialize, which opens a structure and
 * hands the field writing to write$Self$common. Decoding goes through deserialize, which reads the
 * elements either in fixed order or by index and records the ones it saw in a bit mask. It passes
 * that mask to the mask-taking constructor, which rejects input that lacks either id key and sets
 * an absent flag to null. Companion.serializer and ValidationReportDetailSerializer.INSTANCE
 * return the same singleton.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ValidationReportDetail {
    /**
     * Lookup point for the serializer, kept as a static field so callers reach it without an
     * instance.
     */
    public static final ValidationReportDetailCompanion Companion = new ValidationReportDetailCompanion((byte) 0);
    private final String requestId;
    private final String processId;
    private final Boolean showCallToActionButton;
    /**
     * Constructor used by deserialize, where bit 1 of seenFields marks requestId, bit 2 marks
     * processId and bit 4 marks the flag. For example, a mask of 5 (requestId and flag) gives 5 &
     * 3 = 1, not 3, so throwMissingFieldException reports processId as missing, using the element
     * names from the descriptor.
     */
    public ValidationReportDetail(int seenFields, String requestId, String processId, Boolean showCallToActionButton, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ValidationReportDetailSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = requestId;
        this.processId = processId;
        // An absent flag becomes null, the same value write$Self$common leaves out, so an encoded
        // object that omitted the flag decodes back to an equal object.
        if ((seenFields & 4) == 0) {
            this.showCallToActionButton = null;
        } else {
            this.showCallToActionButton = showCallToActionButton;
        }
    }
    /**
     * Direct constructor for callers: it runs no presence checks, and any of the three values may
     * be null.
     */
    public ValidationReportDetail(String requestId, String processId, Boolean showCallToActionButton) {
        this.requestId = requestId;
        this.processId = processId;
        this.showCallToActionButton = showCallToActionButton;
    }
    /**
     * Element indices 0 to 2 must match the order of the addElement calls in the descriptor. Both
     * ids are written even when null because their keys are required on decode. The flag is
     * written only when it is non-null or when the format asks for defaults, so a null flag
     * usually leaves no key in the output.
     */
    public static final void write$Self$common(ValidationReportDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.requestId);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.processId);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showCallToActionButton != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.showCallToActionButton);
        }
    }
    public final String getRequestId() {
        return this.requestId;
    }
    public final String getProcessId() {
        return this.processId;
    }
    public final Boolean getShowCallToActionButton() {
        return this.showCallToActionButton;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationReportDetail)) {
            return false;
        }
        ValidationReportDetail detail = (ValidationReportDetail) other;
        if (!Intrinsics.areEqual(this.requestId, detail.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processId, detail.processId)) {
            return false;
        }
        return Intrinsics.areEqual(this.showCallToActionButton, detail.showCallToActionButton);
    }
    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31, using 0 for a null field, which keeps it
        // consistent with equals. With all three fields null the result is 0.
        int result = this.requestId == null ? 0 : this.requestId.hashCode();
        result = result * 31 + (this.processId == null ? 0 : this.processId.hashCode());
        return result * 31 + (this.showCallToActionButton == null ? 0 : this.showCallToActionButton.hashCode());
    }
    @Override
    public final String toString() {
        return "ValidationReportDetail(requestId=" + this.requestId + ", processId=" + this.processId + ", showCallToActionButton=" + this.showCallToActionButton + ")";
    }
    /**
     * Holder for serializer(). The byte-taking constructor only forwards to the private one.
     */
    public static final class ValidationReportDetailCompanion {
        public ValidationReportDetailCompanion(byte marker) {
            this();
        }
        private ValidationReportDetailCompanion() {
        }
        public final KSerializer<ValidationReportDetail> serializer() {
            return ValidationReportDetailSerializer.INSTANCE;
        }
    }
    @Deprecated
    public static final class ValidationReportDetailSerializer implements GeneratedSerializer<ValidationReportDetail> {
        public static final ValidationReportDetailSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private ValidationReportDetailSerializer() {
        }
        static {
            ValidationReportDetailSerializer validationReportDetailSerializer = new ValidationReportDetailSerializer();
            INSTANCE = validationReportDetailSerializer;
            // In each addElement call the boolean marks whether the element is optional, so only
            // showCallToActionButton may be absent on decode. The element indices used by write
            // and read follow the order of these calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.validation.common.ValidationReportDetail", validationReportDetailSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("requestId", false);
            pluginGeneratedSerialDescriptor.addElement("processId", false);
            pluginGeneratedSerialDescriptor.addElement("showCallToActionButton", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element index. Each is wrapped as nullable because every field is
            // a nullable reference.
            KSerializer<?>[] kSerializerArr = new KSerializer[3];
            kSerializerArr[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializerArr[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            return kSerializerArr;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final void serialize(Encoder encoder, ValidationReportDetail value) {
            // Rejects a null encoder or value with an exception before any output is started.
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDesc = getDescriptor();
            // Every beginStructure here is paired with the endStructure below, and the field
            // writes happen between the two calls.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ValidationReportDetail.write$Self$common(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
        @Override
        public final ValidationReportDetail deserialize(Decoder decoder) {
            String requestId;
            String processId;
            Boolean showCallToActionButton;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // Formats that promise every element in declaration order take this branch. It reads
            // indices 0, 1 and 2 directly and sets the mask to 7, so no field can be reported
            // missing.
            if (beginStructure.decodeSequentially()) {
                String decodedRequestId = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                String decodedProcessId = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                requestId = decodedRequestId;
                processId = decodedProcessId;
                showCallToActionButton = beginStructure.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, null);
                seenFields = 7;
            } else {
                String readRequestId = null;
                String readProcessId = null;
                Boolean readShowCallToActionButton = null;
                int readFields = 0;
                boolean reading = true;
                // Otherwise the decoder names the next index, and -1 ends the loop. Each read ORs
                // its bit into readFields, and a repeated key replaces the earlier value. Any
                // index above 2 raises UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            readShowCallToActionButton = beginStructure.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, readShowCallToActionButton);
                            readFields |= 4;
                        } else {
                            readProcessId = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, readProcessId);
                            readFields |= 2;
                        }
                    } else {
                        readRequestId = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, readRequestId);
                        readFields |= 1;
                    }
                }
                requestId = readRequestId;
                processId = readProcessId;
                showCallToActionButton = readShowCallToActionButton;
                seenFields = readFields;
            }
            // The structure is closed before the constructor runs its required-field check, which
            // may throw.
            beginStructure.endStructure(serialDesc);
            return new ValidationReportDetail(seenFields, requestId, processId, showCallToActionButton, null);
        }
    }
}
