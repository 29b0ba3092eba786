/*
 * Wraps a single int ownerShip and serializes it as a structure with one required element. The
 * nested Serializer reads it either sequentially or by index and records a seen bit, and the
 * marker constructor throws when that bit is missing. Writing goes through write$Self$common. Both
 * child serializers come from the library's IntSerializer, so no reflection or rethrow is
 * involved.
 */
package com.evridor.feature.digitalgift.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DigitalGiftCardFilter {
    public static final Companion Companion = new Companion((byte) 0);
    private final int ownerShip;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares one element, "ownerShip", at index 0, not optional. That index is used by
            // every read and write below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.DigitalGiftCardFilter", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("ownerShip", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The one child is the library int serializer, in descriptor order.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            int ownerShip;
            int seen;
            Intrinsics.checkNotNull(decoder, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // If the format cannot decode sequentially, indices are read until -1. A repeated key
            // overwrites ownerShip, so the last value read wins.
            if (!beginStructure.decodeSequentially()) {
                boolean reading = true;
                int seenInLoop = 0;
                ownerShip = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else {
                        // Only index 0 exists, and any other index fails with
                        // UnknownFieldException.
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        ownerShip = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seenInLoop = 1;
                    }
                }
                // seen is 1 if "ownerShip" appeared and 0 otherwise. An absent key leaves
                // ownerShip at 0, but the constructor throws before storing it.
                seen = seenInLoop;
            } else {
                ownerShip = beginStructure.decodeIntElement(serialDescriptor, 0);
                // Sequential mode reads the element directly and counts it as seen.
                seen = 1;
            }
            beginStructure.endStructure(serialDescriptor);
            return new DigitalGiftCardFilter(seen, ownerShip, null);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            DigitalGiftCardFilter filter = (DigitalGiftCardFilter) obj;
            Intrinsics.checkNotNull(encoder, "");
            Intrinsics.checkNotNull(filter, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            DigitalGiftCardFilter.write$Self$common(filter, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Called by deserialize. seen = 0 gives 0 & 1 = 0, which is not 1, so
     * throwMissingFieldException reports "ownerShip" through the descriptor. seen = 1 stores the
     * value. The marker argument is passed as null and only sets this constructor apart from the
     * public one.
     */
    public DigitalGiftCardFilter(int seen, int ownerShip, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.ownerShip = ownerShip;
    }

    /**
     * Accepts any int, including 0 and negatives. Nothing here limits the range.
     */
    public DigitalGiftCardFilter(int ownerShip) {
        this.ownerShip = ownerShip;
    }

    public static final void write$Self$common(DigitalGiftCardFilter digitalGiftCardFilter, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes the int as element 0, the only element in the descriptor.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, digitalGiftCardFilter.ownerShip);
    }

    public final int getOwnerShip() {
        return this.ownerShip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalGiftCardFilter)) {
            return false;
        }
        DigitalGiftCardFilter digitalGiftCardFilter = (DigitalGiftCardFilter) obj;
        // Two filters are equal exactly when their ownerShip ints match, and hashCode uses the
        // same field, so the two stay consistent.
        return this.ownerShip == digitalGiftCardFilter.ownerShip;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.ownerShip);
    }

    @Override
    public final String toString() {
        int ownerShip = this.ownerShip;
        return "DigitalGiftCardFilter(ownerShip=" + ownerShip + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Returns the Serializer singleton built in its static initializer.
         */
        public final KSerializer<DigitalGiftCardFilter> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
