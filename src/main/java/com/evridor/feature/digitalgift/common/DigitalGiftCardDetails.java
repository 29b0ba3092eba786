/*
 * Pairs an int ownerShip with a CyberGiftSuccessResponseModel item and serializes the pair as a
 * structure with two required elements. In the descriptor, "ownerShip" is index 0 and "item" is
 * index 1, so encoding writes ownerShip first even though item is declared first as a field.
 * Decoding sets bit 0 or bit 1 of a seen mask for each element read, and the marker constructor
 * throws unless both bits are set. The item's serializer is found by reflection each time it is
 * needed, and any failure is rethrown unchecked.
 */
package com.evridor.feature.digitalgift.common;

import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel;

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
public final class DigitalGiftCardDetails {
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable = 8;
    private final CyberGiftSuccessResponseModel item;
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
            // The order of these addElement calls fixes the indices, 0 for ownerShip and 1 for
            // item. Every encode, decode and childSerializers entry relies on that order, so
            // reordering them here alone would mismatch the elements.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.DigitalGiftCardDetails", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("ownerShip", false);
            pluginGeneratedSerialDescriptor.addElement("item", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            try {
                // Child serializers follow descriptor order: the int serializer for ownerShip,
                // then the item serializer found by reflection.
                return new KSerializer[]{IntSerializer.INSTANCE,
                        (KSerializer) Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel$$serializer")
                        .getField("INSTANCE").get(null)};
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            try {
                int seen;
                int ownerShip;
                CyberGiftSuccessResponseModel cyberGiftSuccessResponseModel;
                Intrinsics.checkNotNull(decoder, "");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // In sequential mode both elements are read in index order with no index lookups,
                // so seen is set to 3, with both bits on.
                if (beginStructure.decodeSequentially()) {
                    ownerShip = beginStructure.decodeIntElement(serialDescriptor, 0);
                    cyberGiftSuccessResponseModel = (CyberGiftSuccessResponseModel) beginStructure.decodeSerializableElement(serialDescriptor, 1,
                            (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel$$serializer")
                            .getField("INSTANCE").get(null), (Object) null);
                    // 3 is binary 11: bit 0 for ownerShip and bit 1 for item.
                    seen = 3;
                } else {
                    boolean reading = true;
                    CyberGiftSuccessResponseModel decodedItem = null;
                    // Without sequential mode, elements may come in any order. Each one ORs its
                    // own bit into seen, and reading stops when decodeElementIndex returns -1.
                    seen = 0;
                    int decodedOwnerShip = 0;
                    while (reading) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            reading = false;
                        } else if (decodeElementIndex == 0) {
                            decodedOwnerShip = beginStructure.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                        } else {
                            // Any index other than 0 or 1 fails with UnknownFieldException.
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            // The item read so far is passed as the previous value, so a repeated
                            // "item" key is decoded again over it.
                            decodedItem = (CyberGiftSuccessResponseModel) beginStructure.decodeSerializableElement(serialDescriptor, 1,
                                    (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel$$serializer")
                                    .getField("INSTANCE").get(null), decodedItem);
                            seen |= 2;
                        }
                    }
                    // If an element never appeared, its local stays at its start value (0 or
                    // null), and its missing bit makes the constructor throw before those values
                    // are stored.
                    ownerShip = decodedOwnerShip;
                    cyberGiftSuccessResponseModel = decodedItem;
                }
                beginStructure.endStructure(serialDescriptor);
                return new DigitalGiftCardDetails(seen, ownerShip, cyberGiftSuccessResponseModel, (SerializationConstructorMarker) null);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            DigitalGiftCardDetails details = (DigitalGiftCardDetails) obj;
            Intrinsics.checkNotNull(encoder, "");
            Intrinsics.checkNotNull(details, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            DigitalGiftCardDetails.write$Self$common(details, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Called by deserialize. For example, input with only "ownerShip" gives seen = 1; 1 & 3 = 1,
     * which is not 3, so throwMissingFieldException names the missing "item" using the descriptor.
     * With seen = 3 both fields are stored.
     */
    public DigitalGiftCardDetails(int seen, int ownerShip, CyberGiftSuccessResponseModel cyberGiftSuccessResponseModel, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.ownerShip = ownerShip;
        this.item = cyberGiftSuccessResponseModel;
    }

    /**
     * Rejects a null item. ownerShip is an int, so it needs no check.
     */
    public DigitalGiftCardDetails(int ownerShip, CyberGiftSuccessResponseModel cyberGiftSuccessResponseModel) {
        Intrinsics.checkNotNull(cyberGiftSuccessResponseModel, "");
        this.ownerShip = ownerShip;
        this.item = cyberGiftSuccessResponseModel;
    }

    public static final void write$Self$common(DigitalGiftCardDetails digitalGiftCardDetails, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            // Writes ownerShip, then item, matching indices 0 and 1 in the descriptor.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, digitalGiftCardDetails.ownerShip);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1,
                    (SerializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel$$serializer")
                    .getField("INSTANCE").get(null), digitalGiftCardDetails.item);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final CyberGiftSuccessResponseModel getItem() {
        return this.item;
    }

    public final int getOwnerShip() {
        return this.ownerShip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalGiftCardDetails)) {
            return false;
        }
        DigitalGiftCardDetails digitalGiftCardDetails = (DigitalGiftCardDetails) obj;
        // The cheaper int comparison runs first, and item equality is checked only when the
        // ownerShip values match.
        if (this.ownerShip != digitalGiftCardDetails.ownerShip) {
            return false;
        }
        return Intrinsics.areEqual(this.item, digitalGiftCardDetails.item);
    }

    @Override
    public final int hashCode() {
        // Combines both fields in the usual 31-multiplier way. For example, ownerShip = 2 gives
        // Integer.hashCode(2) * 31 = 62, plus item.hashCode().
        return (Integer.hashCode(this.ownerShip) * 31) + this.item.hashCode();
    }

    @Override
    public final String toString() {
        int ownerShip = this.ownerShip;
        CyberGiftSuccessResponseModel cyberGiftSuccessResponseModel = this.item;
        return "DigitalGiftCardDetails(ownerShip=" + ownerShip + ", item=" + cyberGiftSuccessResponseModel + ")";
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave methods that declare none. The method
        // always throws and never returns.
        throw (T) thrown;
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
        public final KSerializer<DigitalGiftCardDetails> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
