/*
 * Holds an int ownerShip value paired with a non-null GiftCardResponseModel item, and converts it
 * to and from any kotlinx.serialization format. The nested serializer singleton, reached through
 * Companion.serializer(), describes two required elements: ownerShip at index 0 and item at index
 * 1. Every read and write path uses those two indexes. Serializing runs serialize into
 * write$Self$common. Deserializing collects both values plus a bit mask of which ones arrived,
 * then hands them to the marker constructor, which rejects input that lacks either one. The item's
 * serializer is looked up at run time by class name, and any failure there is rethrown unchanged
 * through rethrow.
 */
package com.evridor.feature.digitalgift.common;

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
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
public final class DigitalGiftCreditDetails {
    public static final int $stable = 8;

    /**
     * Entry point for callers that need the serializer; every call returns the same
     * DigitalGiftCreditDetailsSerializer.INSTANCE.
     */
    public static final DigitalGiftCreditDetailsCompanion Companion = new DigitalGiftCreditDetailsCompanion((byte) 0);
    private final GiftCardResponseModel item;
    private final int ownerShip;

    public static final class DigitalGiftCreditDetailsCompanion {
        private DigitalGiftCreditDetailsCompanion() {
        }

        public DigitalGiftCreditDetailsCompanion(byte b) {
            this();
        }

        public final KSerializer<DigitalGiftCreditDetails> serializer() {
            return DigitalGiftCreditDetailsSerializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class DigitalGiftCreditDetailsSerializer implements GeneratedSerializer<DigitalGiftCreditDetails> {

        /**
         * Built once in the static block below and shared by serialize, deserialize and the marker
         * constructor's missing-field check.
         */
        private static final SerialDescriptor descriptor;

        public static final DigitalGiftCreditDetailsSerializer INSTANCE;

        static {
            DigitalGiftCreditDetailsSerializer digitalGiftCreditDetailsSerializer = new DigitalGiftCreditDetailsSerializer();
            INSTANCE = digitalGiftCreditDetailsSerializer;
            // The last argument, 2, is the element count, and the addElement calls fix the
            // indexes: ownerShip is 0 and item is 1. The false flag marks each element as
            // required, not optional, which is why the mask check demands both bits.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.DigitalGiftCreditDetails", digitalGiftCreditDetailsSerializer, 2);
            pluginDescriptor.addElement("ownerShip", false);
            pluginDescriptor.addElement("item", false);
            descriptor = pluginDescriptor;
        }

        private DigitalGiftCreditDetailsSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            try {
                // The array order must match the descriptor indexes, so the int serializer comes
                // first and the item serializer second. The item serializer is read from the
                // static INSTANCE field of a class found by name, and a lookup failure escapes as
                // the original throwable.
                return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$$serializer").getField("INSTANCE").get(null)};
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public DigitalGiftCreditDetails deserialize(Decoder decoder) {
            try {
                GiftCardResponseModel model;
                int seenMask;
                int ownerShip;
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                // In sequential mode the format guarantees elements in descriptor order, so both
                // are read directly and the mask is set to 3 (binary 11, both present) without
                // asking for indexes.
                if (compositeDecoder.decodeSequentially()) {
                    int decodedOwnerShip = compositeDecoder.decodeIntElement(descriptor, 0);
                    model = (GiftCardResponseModel) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$$serializer").getField("INSTANCE").get(null), null);
                    ownerShip = decodedOwnerShip;
                    seenMask = 3;
                } else {
                    GiftCardResponseModel decodedModel = null;
                    int decodedOwnerShip = 0;
                    int decodedMask = 0;
                    boolean decoding = true;
                    while (decoding) {
                        // decodeElementIndex returns -1 once the structure has no more elements,
                        // which ends the loop. Index 0 sets bit 1 and index 1 sets bit 2. Any
                        // other index throws UnknownFieldException, so the input must not contain
                        // fields beyond the two described.
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            decodedOwnerShip = compositeDecoder.decodeIntElement(descriptor, 0);
                            decodedMask |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // decodedModel from any earlier occurrence of index 1 is passed along
                            // as the previous value.
                            decodedModel = (GiftCardResponseModel) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$$serializer").getField("INSTANCE").get(null), decodedModel);
                            decodedMask |= 2;
                        }
                    }
                    model = decodedModel;
                    seenMask = decodedMask;
                    ownerShip = decodedOwnerShip;
                }
                compositeDecoder.endStructure(descriptor);
                // Missing fields are caught in the constructor, not here. For example, input with
                // only ownerShip leaves the mask at 1, and 1 & 3 is not 3, so construction throws
                // a missing-field error for item.
                return new DigitalGiftCreditDetails(seenMask, ownerShip, model, null);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void serialize(Encoder encoder, DigitalGiftCreditDetails digitalGiftCreditDetails) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(digitalGiftCreditDetails, "");
            SerialDescriptor descriptor = getDescriptor();
            // The same descriptor must open and close the structure. write$Self$common only emits
            // the elements between those two calls.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            DigitalGiftCreditDetails.write$Self$common(digitalGiftCreditDetails, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The item must not be null, and checkNotNullParameter throws before any field is set;
     * ownerShip accepts any int.
     */
    public DigitalGiftCreditDetails(int ownerShip, GiftCardResponseModel giftCardResponseModel) {
        Intrinsics.checkNotNullParameter(giftCardResponseModel, "");
        this.ownerShip = ownerShip;
        this.item = giftCardResponseModel;
    }

    // Used by the serializer; seenMask holds one bit per decoded field
    public DigitalGiftCreditDetails(int seenMask, int ownerShip, GiftCardResponseModel giftCardResponseModel, SerializationConstructorMarker marker) {
        // 3 is the mask with both bits set. A mask of 2 (only item decoded) gives 2 & 3 = 2, so
        // throwMissingFieldException reports ownerShip as absent against the shared descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, DigitalGiftCreditDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.ownerShip = ownerShip;
        this.item = giftCardResponseModel;
    }

    /**
     * Writes the elements in descriptor order: ownerShip at index 0, then item at index 1 through
     * the reflectively found serializer. Any lookup failure is rethrown unchanged.
     */
    public static final void write$Self$common(DigitalGiftCreditDetails digitalGiftCreditDetails, CompositeEncoder encoder, SerialDescriptor descriptor) {
        try {
            encoder.encodeIntElement(descriptor, 0, digitalGiftCreditDetails.ownerShip);
            encoder.encodeSerializableElement(descriptor, 1, (SerializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$$serializer").getField("INSTANCE").get(null), digitalGiftCreditDetails.item);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final int getOwnerShip() {
        return this.ownerShip;
    }

    public final GiftCardResponseModel getItem() {
        return this.item;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalGiftCreditDetails)) {
            return false;
        }
        DigitalGiftCreditDetails digitalGiftCreditDetails = (DigitalGiftCreditDetails) obj;
        // The cheap int comparison runs first. The item is compared only when the ownerShip values
        // match, using Intrinsics.areEqual, which also treats two nulls as equal.
        if (this.ownerShip != digitalGiftCreditDetails.ownerShip) {
            return false;
        }
        return Intrinsics.areEqual(this.item, digitalGiftCreditDetails.item);
    }

    @Override
    public int hashCode() {
        // Combines the two fields as ownerShip hash × 31 + item hash, consistent with equals. For
        // example, ownerShip 2 gives 62 plus the item's hash code.
        return (Integer.hashCode(this.ownerShip) * 31) + this.item.hashCode();
    }

    @Override
    public String toString() {
        int ownerShip = this.ownerShip;
        GiftCardResponseModel giftCardResponseModel = this.item;
        return "DigitalGiftCreditDetails(ownerShip=" + ownerShip + ", item=" + giftCardResponseModel + ")";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
