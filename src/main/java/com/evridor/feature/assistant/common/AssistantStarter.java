/*
 * Pairs a nullable Long service id with an optional, nullable default prompt and wires both into
 * kotlinx.serialization by hand. StarterSerializer's descriptor declares serviceId as required at
 * index 0 and defaultPrompt as optional at index 1. Encoding goes through write$Self$common, which
 * may drop the prompt. Decoding collects both values plus a presence bit mask and hands them to
 * the marker constructor, which rejects a missing serviceId and sets an absent prompt to null.
 */
package com.evridor.feature.assistant.common;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AssistantStarter {
    public static final Companion Companion = new Companion((byte) 0);
    private final String defaultPrompt;
    private final Long serviceId;

    public static final void write$Self$common(AssistantStarter self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // serviceId is written unconditionally, as an explicit null when unset, because the
        // element is required on read.
        output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy<? super Long>) LongSerializer.INSTANCE, self.serviceId);
        // The prompt is skipped when it is null and the format does not ask for defaults. Null is
        // also what decoding assigns to an absent prompt, so both paths give back the same value.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.defaultPrompt != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy<? super String>) StringSerializer.INSTANCE, self.defaultPrompt);
        }
    }

    // seenFields is a bit mask of the elements present in the decoded input
    public AssistantStarter(int seenFields, Long serviceId, String defaultPrompt, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 is serviceId. A key present with a null value sets the bit and passes, while an
        // omitted key throws, since null here is a value and not a default.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, StarterSerializer.INSTANCE.getDescriptor());
        }
        this.serviceId = serviceId;
        // Bit 1 is defaultPrompt; for example, mask 1 (prompt absent) stores null whatever the
        // argument holds.
        if ((seenFields & 2) == 0) {
            this.defaultPrompt = null;
        } else {
            this.defaultPrompt = defaultPrompt;
        }
    }

    /**
     * Either argument may be null; nothing here is checked.
     */
    public AssistantStarter(Long serviceId, String defaultPrompt) {
        this.serviceId = serviceId;
        this.defaultPrompt = defaultPrompt;
    }

    public final Long getServiceId() { return this.serviceId; }

    public final String getDefaultPrompt() { return this.defaultPrompt; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof AssistantStarter)) { return false; }
        AssistantStarter assistantStarter = (AssistantStarter) obj;
        if (!Intrinsics.areEqual(this.serviceId, assistantStarter.serviceId)) { return false; }
        return Intrinsics.areEqual(this.defaultPrompt, assistantStarter.defaultPrompt);
    }

    @Override
    public final int hashCode() {
        Long serviceId = this.serviceId;
        // Null fields hash as 0; for example, serviceId null and prompt null give 0 * 31 + 0 = 0.
        int hashCode = (serviceId == null ? 0 : serviceId.hashCode()) * 31;
        String defaultPrompt = this.defaultPrompt;
        return hashCode + (defaultPrompt != null ? defaultPrompt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long serviceId = this.serviceId;
        String defaultPrompt = this.defaultPrompt;
        return "AssistantStarter(serviceId=" + serviceId + ", defaultPrompt=" + defaultPrompt + ")";
    }

    /**
     * Stateless serializer reached through INSTANCE; its descriptor, built once in the static
     * block, drives every encode and decode.
     */
    @Deprecated
    public static final class StarterSerializer implements GeneratedSerializer {
        public static final StarterSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private StarterSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            StarterSerializer starterSerializer = new StarterSerializer();
            INSTANCE = starterSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.assistant.common.AssistantStarter", starterSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("serviceId", false);
            // true makes the prompt optional, so inputs without it still decode; the false on
            // serviceId makes that element mandatory.
            pluginGeneratedSerialDescriptor.addElement("defaultPrompt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            AssistantStarter assistantStarter = (AssistantStarter) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AssistantStarter.write$Self$common(assistantStarter, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both children are nullable wrappers in descriptor order, matching the null-accepting
            // encode and decode calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Long serviceId;
            String defaultPrompt;
            int seenFields;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            if (beginStructure.decodeSequentially()) {
                serviceId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
                defaultPrompt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                // Sequential mode reads both elements in order, so both bits are set: 3 is binary
                // 11.
                seenFields = 3;
            } else {
                // Defaults for the loop; they are also the previous values passed to each decode
                // call below.
                serviceId = null;
                defaultPrompt = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, ending the element loop.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        serviceId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, serviceId);
                        // OR-ing keeps earlier bits. Input with only serviceId ends at mask 1 and
                        // input with both ends at 3; a repeated key leaves the mask unchanged
                        // while the later value is kept.
                        seenFields |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Indices other than 0 and 1 match no element, so decoding stops with an
                        // exception.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        defaultPrompt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, defaultPrompt);
                        seenFields |= 2;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // In the constructor, the mask decides whether a missing serviceId throws and whether
            // the prompt falls back to null.
            return new AssistantStarter(seenFields, serviceId, defaultPrompt, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final KSerializer<AssistantStarter> serializer() {
            // Every call returns the one shared StarterSerializer instance.
            return (KSerializer) StarterSerializer.INSTANCE;
        }
    }
}
