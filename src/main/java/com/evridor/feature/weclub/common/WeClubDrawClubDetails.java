/*
 * Holds a single long id together with its kotlinx.serialization serializer. Encoding goes through
 * Serializer.serialize into write$Self$common, which writes the id as element 0; decoding reads
 * element 0 in sequential or indexed mode and hands a presence mask to the marker constructor,
 * which throws if the id never appeared. Companion.serializer() returns the shared Serializer
 * instance. equals, hashCode and toString look only at the id.
 */
package com.evridor.feature.weclub.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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


@Serializable
public final class WeClubDrawClubDetails {
    public static final Companion Companion = new Companion();
    private final long id;

    // Bit 0 of seenMask tells whether "id" was present in the decoded input.
    public WeClubDrawClubDetails(int seenMask, long id, SerializationConstructorMarker marker) {
        // A mask of 1 passes; a mask of 0, left by input without "id", fails the test and
        // throwMissingFieldException names the missing element.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    public WeClubDrawClubDetails(long id) {
        this.id = id;
    }


    public static final void write$Self$common(WeClubDrawClubDetails weClubDrawClubDetails, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Index 0 is the slot registered for "id" in the descriptor, so the two must stay aligned.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, weClubDrawClubDetails.id);
    }

    public final long getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeClubDrawClubDetails)) {
            return false;
        }
        // Plain long comparison: instances with id 42 are equal and share a Long.hashCode value.
        return this.id == ((WeClubDrawClubDetails) obj).id;
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return "WeClubDrawClubDetails(id=" + this.id + ")";
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.weclub.common.WeClubDrawClubDetails", INSTANCE, 1);
            // false declares "id" non-optional, which is what the marker constructor checks; the
            // count 1 passed above has to equal the number of elements added.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // A single LongSerializer, matching element index 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        public final Object deserialize(Decoder decoder) {
            long value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // Sequential decoding delivers all elements in order, so the mask keeps its value 1 on
            // that path.
            int seenMask = 1;
            if (decodeSequentially) {
                value = beginStructure.decodeLongElement(serialDescriptor, 0);
            } else {
                int seen = 0;
                value = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 means the decoder has no more elements, so the loop stops.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        // Index 0 is the only declared element; anything else raises
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        value = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seen = 1;
                    }
                }
                // With no index 0 seen, the mask becomes 0 and value remains 0, so the constructor
                // throws instead of producing an id of 0.
                seenMask = seen;
            }
            // endStructure runs before construction, so the structure is closed even when the
            // missing-field check then throws.
            beginStructure.endStructure(serialDescriptor);
            return new WeClubDrawClubDetails(seenMask, value, null);
        }

        public final void serialize(Encoder encoder, Object obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            WeClubDrawClubDetails.write$Self$common((WeClubDrawClubDetails) obj, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<WeClubDrawClubDetails> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
