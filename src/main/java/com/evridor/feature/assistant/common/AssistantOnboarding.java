/*
 * Holds one boolean setting and carries its kotlinx.serialization support by hand.
 * Companion.serializer() exposes OnboardingSerializer, whose descriptor lists a single required
 * element at index 0. Serializing calls write$Self$common to emit that boolean. Deserializing
 * reads elements into a local, records which ones arrived in a bit mask and passes the mask to the
 * marker constructor, which throws when the boolean was absent.
 */
package com.evridor.feature.assistant.common;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;


@Serializable
public final class AssistantOnboarding {
    /**
     * Static entry point mirroring a Kotlin companion; the byte argument only selects the public
     * constructor.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final boolean enableStartConversationNavigation;

    // seenFields is a bit mask of the elements present in the decoded input
    public AssistantOnboarding(int seenFields, boolean enableStartConversationNavigation, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for enableStartConversationNavigation. For example, input {} leaves
        // seenFields at 0, and 0 & 1 is 0, so a missing-field exception naming the descriptor is
        // thrown instead of defaulting to false.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, OnboardingSerializer.INSTANCE.getDescriptor());
        }
        this.enableStartConversationNavigation = enableStartConversationNavigation;
    }

    public static final void write$Self$common(AssistantOnboarding self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The boolean is always written at index 0, even when false, since the element has no
        // default.
        output.encodeBooleanElement(serialDesc, 0, self.enableStartConversationNavigation);
    }

    public AssistantOnboarding(boolean enableStartConversationNavigation) {
        this.enableStartConversationNavigation = enableStartConversationNavigation;
    }

    public final boolean getEnableStartConversationNavigation() {
        return this.enableStartConversationNavigation;
    }

    /**
     * Stateless serializer reached through INSTANCE; the descriptor built in the static block is
     * shared by every encode and decode.
     */
    @Deprecated
    public static final class OnboardingSerializer implements GeneratedSerializer {
        public static final OnboardingSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private OnboardingSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One child serializer per element, in descriptor order; index 0 is a non-null
            // boolean.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
           OnboardingSerializer onboardingSerializer = new OnboardingSerializer();
           INSTANCE = onboardingSerializer;
           PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.assistant.common.AssistantOnboarding", (GeneratedSerializer<?>) onboardingSerializer, 1);
           // false marks the element as not optional, which is why decoding insists on it.
           pluginGeneratedSerialDescriptor.addElement("enableStartConversationNavigation", false);
           descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads every element in order, so the field counts as present and the
            // mask starts at 1.
            int seenFields = 1;
            boolean enableStartConversationNavigation;
            if (beginStructure.decodeSequentially()) {
                enableStartConversationNavigation = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            } else {
                // Placeholder until the element arrives; if it never does, the constructor throws
                // and this false is never used.
                enableStartConversationNavigation = false;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure's elements.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        enableStartConversationNavigation = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        seenFields = 1;
                    } else {
                        // Any index past 0 has no matching element, so decoding fails rather than
                        // skipping it.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The null marker only picks the mask-checking constructor overload.
            return new AssistantOnboarding(seenFields, enableStartConversationNavigation, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            AssistantOnboarding assistantOnboarding = (AssistantOnboarding) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AssistantOnboarding.write$Self$common(assistantOnboarding, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Returns the same shared OnboardingSerializer instance on every call.
         */
        public final KSerializer<AssistantOnboarding> serializer() { return (KSerializer) OnboardingSerializer.INSTANCE; }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) { return this == obj || (obj instanceof AssistantOnboarding) && this.enableStartConversationNavigation == ((AssistantOnboarding) obj).enableStartConversationNavigation; }

    @Override // java.lang.Object
    public final int hashCode() { return Boolean.hashCode(this.enableStartConversationNavigation); }

    @Override // java.lang.Object
    public final String toString() { return "AssistantOnboarding(enableStartConversationNavigation=" + this.enableStartConversationNavigation + ")"; }
}
