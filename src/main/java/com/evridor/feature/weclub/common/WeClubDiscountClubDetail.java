/*
 * Holds a single long id and pairs it with a kotlinx.serialization serializer.
 * Serializer.serialize opens a structure and delegates to write$Self$common, which writes the id
 * as element 0; deserialize reads element 0 either sequentially or by index, then passes a
 * presence mask to the marker constructor, which rejects input lacking the id.
 * Companion.serializer() hands out the single Serializer instance. Equality, hash code and
 * toString all depend on the id alone.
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
public final class WeClubDiscountClubDetail {
    public static final Companion Companion = new Companion();
    private final long id;

    // Bit 0 of seenMask tells whether "id" was present in the decoded input.
    public WeClubDiscountClubDetail(int seenMask, long id, SerializationConstructorMarker marker) {
        // With seenMask 1 the check passes; with 0, as after decoding an empty object, 1 != 0 and
        // throwMissingFieldException reports element "id" as missing.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    public WeClubDiscountClubDetail(long id) {
        this.id = id;
    }


    public static final void write$Self$common(WeClubDiscountClubDetail weClubDiscountClubDetail, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Element index 0 must match the position at which "id" was added to the descriptor.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, weClubDiscountClubDetail.id);
    }

    public final long getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeClubDiscountClubDetail)) {
            return false;
        }
        // Ids are compared with ==, so two instances with id 7 are equal and also hash alike
        // through Long.hashCode.
        return this.id == ((WeClubDiscountClubDetail) obj).id;
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return "WeClubDiscountClubDetail(id=" + this.id + ")";
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.weclub.common.WeClubDiscountClubDetail", INSTANCE, 1);
            // Passing false marks "id" as required, the rule the marker constructor enforces; the
            // element count of 1 above must match the elements added here.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // One LongSerializer for the single element at index 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        public final Object deserialize(Decoder decoder) {
            long value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // In sequential mode the decoder supplies every element in order, so presence is
            // assumed and the mask stays 1.
            int seenMask = 1;
            if (decodeSequentially) {
                value = beginStructure.decodeLongElement(serialDescriptor, 0);
            } else {
                int seen = 0;
                value = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's end-of-structure signal, which ends the loop.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        // Only index 0 exists, so any other index aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        value = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seen = 1;
                    }
                }
                // If the loop never reached index 0, seen and value both stay 0, and the
                // constructor then throws rather than keep a zero id.
                seenMask = seen;
            }
            // The structure is closed before the object is built, so a missing-field exception is
            // raised only after endStructure.
            beginStructure.endStructure(serialDescriptor);
            return new WeClubDiscountClubDetail(seenMask, value, null);
        }

        public final void serialize(Encoder encoder, Object obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            WeClubDiscountClubDetail.write$Self$common((WeClubDiscountClubDetail) obj, beginStructure, serialDescriptor);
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

        public final KSerializer<WeClubDiscountClubDetail> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
