/*
 * Holds one required gift type and moves it to and from kotlinx.serialization's structured form.
 * Serializer.INSTANCE, reached through Companion.serializer(), describes a single element
 * "giftType" at index 0. serialize opens a structure, hands the value to write$Self$common and
 * closes it. deserialize reads the element, records in a bit mask which elements arrived, and
 * passes both to the marker constructor, which rejects a missing gift type. The gift type's own
 * serializer is looked up by class name through reflection on each use, and any failure there is
 * thrown on unchanged by rethrow.
 */
package com.evridor.feature.digitalgift.common;

import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CreateDigitalGiftCreditConfirm {
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Non-null when built through the public constructor; equals, hashCode and toString each
     * depend on this field alone.
     */
    private final GetDigitalGiftItemsResponse.GiftType giftType;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.CreateDigitalGiftCreditConfirm", INSTANCE, 1);
            // false marks giftType as not optional, which is why the marker constructor insists on
            // bit 0 of the decoded mask.
            pluginDescriptor.addElement("giftType", false);
            descriptor = pluginDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                // Loads the GiftType serializer class by name and reads its static INSTANCE field;
                // a missing class or field surfaces as the original reflective exception through
                // rethrow.
                return new KSerializer[]{(KSerializer) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer").getField("INSTANCE").get(null)};
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // giftType is held as Object until the end, and i gathers one bit per decoded
                // element, with bit 0 standing for giftType.
                Object giftType = null;
                int i = 0;
                // In sequential mode the element is read directly and its bit set, with no index
                // loop.
                if (compositeDecoder.decodeSequentially()) {
                    i = 1;
                    giftType = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer").getField("INSTANCE").get(null), giftType);
                } else {
                    boolean reading = true;
                    while (reading) {
                        // -1 ends the loop, 0 is giftType, and any other index is outside the
                        // descriptor and throws UnknownFieldException.
                        int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            reading = false;
                        } else if (decodeElementIndex == 0) {
                            // The current giftType is passed as the previous value and the result
                            // replaces it, so if the key appears twice the later decode is kept.
                            giftType = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer").getField("INSTANCE").get(null), giftType);
                            i |= 1;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Example: input without giftType ends the loop at once with i still 0, so the
                // constructor sees 1 != (0 & 1) and throws a missing-field error.
                return new CreateDigitalGiftCreditConfirm(i, (GetDigitalGiftItemsResponse.GiftType) giftType, null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CreateDigitalGiftCreditConfirm value = (CreateDigitalGiftCreditConfirm) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Element writing is delegated to write$Self$common, which must run between
            // beginStructure and endStructure on the same encoder.
            CreateDigitalGiftCreditConfirm.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        // Rethrows the given throwable without declaring it as checked.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is unused; this constructor only delegates to the private one and is
         * the one the static block calls.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Returns the single shared Serializer instance for this type.
         */
        public final KSerializer<CreateDigitalGiftCreditConfirm> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static {
        Companion companion = new Companion((byte) 0);
        Companion = companion;
        $stable = 8;
    }

    /**
     * Used by deserialize, where i is the seen-elements mask and the marker argument is unused. If
     * bit 0 is clear, throwMissingFieldException reports the absent element against the
     * descriptor. A mask of 1 passes, and giftType is stored without the public constructor's null
     * check.
     */
    public CreateDigitalGiftCreditConfirm(int i, GetDigitalGiftItemsResponse.GiftType giftType, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.giftType = giftType;
    }

    /**
     * Rejects a null gift type at once through checkNotNullParameter.
     */
    public CreateDigitalGiftCreditConfirm(GetDigitalGiftItemsResponse.GiftType giftType) {
        Intrinsics.checkNotNullParameter(giftType, "");
        this.giftType = giftType;
    }

    public static final void write$Self$common(CreateDigitalGiftCreditConfirm createDigitalGiftCreditConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            // Writes giftType as element 0 with the GiftType serializer loaded by name.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer").getField("INSTANCE").get(null), createDigitalGiftCreditConfirm.giftType);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDigitalGiftCreditConfirm)) {
            return false;
        }
        // Equality rests only on giftType, compared null-safely with areEqual.
        if (!Intrinsics.areEqual(this.giftType, ((CreateDigitalGiftCreditConfirm) obj).giftType)) {
            return false;
        }
        return true;
    }

    public final GetDigitalGiftItemsResponse.GiftType getGiftType() {
        return this.giftType;
    }

    @Override
    public final int hashCode() {
        return this.giftType.hashCode();
    }

    @Override
    public final String toString() {
        GetDigitalGiftItemsResponse.GiftType giftType = this.giftType;
        return "CreateDigitalGiftCreditConfirm(giftType=" + giftType + ")";
    }

    // Rethrows the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
