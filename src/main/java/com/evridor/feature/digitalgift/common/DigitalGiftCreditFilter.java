/*
 * Carries a single required int ownerShip value and converts it to and from any
 * kotlinx.serialization format. Companion.serializer() returns a singleton serializer whose
 * descriptor has one element, ownerShip at index 0. serialize delegates the element write to
 * write$Self$common. deserialize records with a bit mask whether ownerShip arrived, and the marker
 * constructor throws when it did not. Unlike a class with nested models, no run-time class lookup
 * is needed, because the only child serializer is the built-in IntSerializer.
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
public final class DigitalGiftCreditFilter {

    /**
     * Every call to serializer() on this companion returns the same
     * DigitalGiftCreditFilterSerializer.INSTANCE.
     */
    public static final DigitalGiftCreditFilterCompanion Companion = new DigitalGiftCreditFilterCompanion((byte) 0);
    private final int ownerShip;

    public static final class DigitalGiftCreditFilterCompanion {
        private DigitalGiftCreditFilterCompanion() {
        }

        public DigitalGiftCreditFilterCompanion(byte b) {
            this();
        }

        public final KSerializer<DigitalGiftCreditFilter> serializer() {
            return DigitalGiftCreditFilterSerializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class DigitalGiftCreditFilterSerializer implements GeneratedSerializer<DigitalGiftCreditFilter> {

        public static final DigitalGiftCreditFilterSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            DigitalGiftCreditFilterSerializer digitalGiftCreditFilterSerializer = new DigitalGiftCreditFilterSerializer();
            INSTANCE = digitalGiftCreditFilterSerializer;
            // An element count of 1, with ownerShip registered as required (false means not
            // optional), so a payload without it fails the mask check.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.DigitalGiftCreditFilter", digitalGiftCreditFilterSerializer, 1);
            pluginDescriptor.addElement("ownerShip", false);
            descriptor = pluginDescriptor;
        }

        private DigitalGiftCreditFilterSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry, matching the single descriptor element at index 0.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public DigitalGiftCreditFilter deserialize(Decoder decoder) {
            int seenMask;
            int ownerShip;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // A sequential format delivers the one element in order, so it is read directly and
            // the mask is set to 1.
            if (compositeDecoder.decodeSequentially()) {
                ownerShip = compositeDecoder.decodeIntElement(descriptor, 0);
                seenMask = 1;
            } else {
                int decodedMask = 0;
                int decodedOwnerShip = 0;
                boolean decoding = true;
                while (decoding) {
                    // The loop stops when decodeElementIndex returns -1. Index 0 reads the int and
                    // sets bit 1. Any other index throws UnknownFieldException. A repeated
                    // ownerShip simply overwrites the earlier value.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        decodedOwnerShip = compositeDecoder.decodeIntElement(descriptor, 0);
                        decodedMask |= 1;
                    }
                }
                seenMask = decodedMask;
                ownerShip = decodedOwnerShip;
            }
            compositeDecoder.endStructure(descriptor);
            // An empty structure leaves the mask at 0, so this constructor call throws a
            // missing-field error instead of producing a filter with the default 0.
            return new DigitalGiftCreditFilter(seenMask, ownerShip, null);
        }

        @Override
        public void serialize(Encoder encoder, DigitalGiftCreditFilter digitalGiftCreditFilter) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(digitalGiftCreditFilter, "");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Only the element write is delegated, so beginStructure and endStructure stay paired
            // here around it.
            DigitalGiftCreditFilter.write$Self$common(digitalGiftCreditFilter, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }

    public DigitalGiftCreditFilter(int ownerShip) {
        this.ownerShip = ownerShip;
    }

    // Used by the serializer; seenMask holds one bit per decoded field
    public DigitalGiftCreditFilter(int seenMask, int ownerShip, SerializationConstructorMarker marker) {
        // Bit 1 is the only required bit. For example, mask 0 gives 0 & 1 = 0, which is not 1, so
        // the shared descriptor is used to report ownerShip as missing.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DigitalGiftCreditFilterSerializer.INSTANCE.getDescriptor());
        }
        this.ownerShip = ownerShip;
    }

    public static final void write$Self$common(DigitalGiftCreditFilter digitalGiftCreditFilter, CompositeEncoder encoder, SerialDescriptor descriptor) {
        // Writes at index 0, the same index deserialize expects.
        encoder.encodeIntElement(descriptor, 0, digitalGiftCreditFilter.ownerShip);
    }

    public final int getOwnerShip() {
        return this.ownerShip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalGiftCreditFilter)) {
            return false;
        }
        // Equality rests only on ownerShip, so two filters with the same int are interchangeable,
        // for example as map keys.
        return this.ownerShip == ((DigitalGiftCreditFilter) obj).ownerShip;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing just the one int.
        return Integer.hashCode(this.ownerShip);
    }

    @Override
    public String toString() {
        int ownerShip = this.ownerShip;
        return "DigitalGiftCreditFilter(ownerShip=" + ownerShip + ")";
    }
}
