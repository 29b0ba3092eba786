/*
 * Holds one gift type and carries its own kotlinx.serialization support, so the value can be
 * written and read as a structure with one required element, "giftType". The nested Serializer
 * builds its descriptor once. On reading, it records which elements were present in a bit mask and
 * passes that mask to the marker constructor, which throws when the element is absent. Writing
 * goes through write$Self$common, which encodes the gift type with the GiftType serializer found
 * by reflection. The Companion hands out the same Serializer singleton.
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
public final class CreateDigitalGiftPreview {
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable = 8;
    private final GetDigitalGiftItemsResponse.GiftType giftType;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The descriptor takes the fully qualified class name and declares one element. Index
            // 0 from addElement is the index every encode and decode call below uses for
            // "giftType", and false marks it as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.CreateDigitalGiftPreview", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("giftType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            try {
                // Finds the GiftType serializer singleton by reflection, through its nested class
                // name and static INSTANCE field. Any lookup failure, such as a missing class, is
                // rethrown unchanged and unchecked.
                return new KSerializer[]{(KSerializer) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                        .getField("INSTANCE").get(null)};
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            try {
                int seen;
                GetDigitalGiftItemsResponse.GiftType giftType;
                Intrinsics.checkNotNull(decoder, "");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // In sequential mode the format delivers elements in descriptor order without
                // indices, so the one element is read directly and counted as seen. Otherwise the
                // loop asks for indices until the decoder returns -1, which ends the structure.
                if (!beginStructure.decodeSequentially()) {
                    int seenInLoop = 0;
                    giftType = null;
                    boolean reading = true;
                    while (reading) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            reading = false;
                        } else {
                            // Index 0 is the only element, so any other index from the format
                            // fails with UnknownFieldException carrying that index.
                            if (decodeElementIndex != 0) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            // Passes the value read so far as the previous value, so a repeated
                            // key is decoded again over it.
                            giftType = (GetDigitalGiftItemsResponse.GiftType) beginStructure.decodeSerializableElement(serialDescriptor, 0,
                                    (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                                    .getField("INSTANCE").get(null), giftType);
                            seenInLoop = 1;
                        }
                    }
                    // With no "giftType" key in the input this stays 0, and the marker constructor
                    // then throws a missing-field exception.
                    seen = seenInLoop;
                } else {
                    giftType = (GetDigitalGiftItemsResponse.GiftType) beginStructure.decodeSerializableElement(serialDescriptor, 0,
                            (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                            .getField("INSTANCE").get(null), (Object) null);
                    seen = 1;
                }
                beginStructure.endStructure(serialDescriptor);
                return new CreateDigitalGiftPreview(seen, giftType, null);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            CreateDigitalGiftPreview preview = (CreateDigitalGiftPreview) obj;
            Intrinsics.checkNotNull(encoder, "");
            Intrinsics.checkNotNull(preview, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Element writing is delegated to write$Self$common between opening and closing the
            // structure, so the element layout is defined in one place.
            CreateDigitalGiftPreview.write$Self$common(preview, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Called by deserialize with seen as a bit mask, where bit 0 stands for "giftType". For
     * example, seen = 0 gives 0 & 1 = 0, which is not 1, so throwMissingFieldException reports the
     * element using the descriptor. The marker argument only tells this constructor apart from the
     * public one and is passed as null.
     */
    public CreateDigitalGiftPreview(int seen, GetDigitalGiftItemsResponse.GiftType giftType, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.giftType = giftType;
    }

    /**
     * Rejects a null gift type through Intrinsics.checkNotNull.
     */
    public CreateDigitalGiftPreview(GetDigitalGiftItemsResponse.GiftType giftType) {
        Intrinsics.checkNotNull(giftType, "");
        this.giftType = giftType;
    }

    /**
     * Encodes the gift type as element 0. Reflection and encoder failures pass through rethrow
     * unchanged.
     */
    public static final void write$Self$common(CreateDigitalGiftPreview createDigitalGiftPreview, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0,
                    (SerializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                    .getField("INSTANCE").get(null), createDigitalGiftPreview.giftType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final GetDigitalGiftItemsResponse.GiftType getGiftType() {
        return this.giftType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDigitalGiftPreview)) {
            return false;
        }
        CreateDigitalGiftPreview createDigitalGiftPreview = (CreateDigitalGiftPreview) obj;
        // Equality and hashCode both depend on giftType alone.
        return Intrinsics.areEqual(this.giftType, createDigitalGiftPreview.giftType);
    }

    @Override
    public final int hashCode() {
        return this.giftType.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateDigitalGiftPreview(giftType=" + this.giftType + ")";
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable, checked or not,
        // propagates as is and callers need no throws clause. The RuntimeException return type
        // only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * serializer() returns the Serializer singleton. The public byte constructor just delegates to
     * the private one for the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final KSerializer<CreateDigitalGiftPreview> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
