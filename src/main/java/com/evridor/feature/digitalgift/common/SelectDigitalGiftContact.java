/*
 * Wraps one required GiftType value and converts it with kotlinx.serialization as a one-element
 * structure named giftType. Companion.serializer() returns ContactSerializer. On encoding, that
 * serializer delegates the field write to write$Self$common, whose nested GiftType serializer
 * writes the value itself. On decoding it reads element 0 through the same GiftType serializer and
 * builds the object with the three-argument constructor, which throws when the field never
 * appeared. equals, hashCode and toString depend only on giftType.
 */
package com.evridor.feature.digitalgift.common;

import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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


@Serializable
public final class SelectDigitalGiftContact {
    /**
     * Entry point for obtaining the serializer, created through the byte-taking constructor
     * because the no-argument one is private.
     */
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable;
    private final GetDigitalGiftItemsResponse.GiftType giftType;

    static {
        $stable = 8;
    }

    public final GetDigitalGiftItemsResponse.GiftType getGiftType() {
        return this.giftType;
    }

    public static final void write$Self$common(SelectDigitalGiftContact self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Encodes giftType as a nested structure through GiftType's own serializer, not as a
        // primitive, so its serial form is whatever that serializer defines.
        output.encodeSerializableElement(serialDesc, 0, GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), self.giftType);
    }

    @Deprecated
    public static final class ContactSerializer implements GeneratedSerializer<SelectDigitalGiftContact> {
        /**
         * Assigned before the static block runs, since the descriptor below takes it as owner.
         */
        public static final ContactSerializer INSTANCE = new ContactSerializer();
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private ContactSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginClassDesc$kotlinx_serialization_core = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.SelectDigitalGiftContact", INSTANCE, 1);
            // The single element is marked required (false), which lines up with the seen-bit
            // check in the three-argument constructor.
            pluginClassDesc$kotlinx_serialization_core.addElement("giftType", false);
            descriptor = pluginClassDesc$kotlinx_serialization_core;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Child serializers are listed in element order. Index 0 uses the same GiftType
            // serializer as encoding and decoding.
            return new KSerializer[]{GetDigitalGiftItemsResponse.GiftType.Companion.serializer()};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public SelectDigitalGiftContact deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // A sequential decoder supplies elements in order, so giftType is assumed present
            // there.
            int seenMask = 1;
            GetDigitalGiftItemsResponse.GiftType type;
            if (input.decodeSequentially()) {
                // null is the previous value, since nothing has been decoded yet in this path.
                type = input.decodeSerializableElement(serialDesc, 0, GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), null);
            } else {
                seenMask = 0;
                // In indexed mode, type stays null and the bit stays 0 until index 0 arrives.
                type = null;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    // -1 marks the end of the structure
                    if (index != -1) {
                        // Any index other than 0 aborts with UnknownFieldException.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The current type is passed as the previous value. A repeated index 0
                        // hands the earlier result to the GiftType serializer, and the newly
                        // returned value replaces it.
                        type = input.decodeSerializableElement(serialDesc, 0, GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), type);
                        seenMask = 1;
                        continue;
                    }
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            // Example: input that closes with no giftType leaves seenMask 0 and type null. The
            // constructor then throws a missing-field exception before null can be stored.
            return new SelectDigitalGiftContact(seenMask, type, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, SelectDigitalGiftContact value) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SelectDigitalGiftContact.write$Self$common(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public final KSerializer<SelectDigitalGiftContact> serializer() {
            return ContactSerializer.INSTANCE;
        }
    }

    public SelectDigitalGiftContact(GetDigitalGiftItemsResponse.GiftType giftType) {
        // Rejects a null giftType up front, which hashCode depends on because it calls
        // giftType.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(giftType, "");
        this.giftType = giftType;
    }

    public SelectDigitalGiftContact(int seen0, GetDigitalGiftItemsResponse.GiftType giftType, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen0 = 1 gives 1 & 1 = 1, so construction proceeds. seen0 = 0 fails the check
        // and throwMissingFieldException names giftType.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, ContactSerializer.INSTANCE.getDescriptor());
        }
        this.giftType = giftType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual compares with equals after handling nulls, so two contacts match
        // when their GiftType values are equal.
        return (other instanceof SelectDigitalGiftContact) && Intrinsics.areEqual(this.giftType, ((SelectDigitalGiftContact) other).giftType);
    }

    @Override
    public final int hashCode() {
        return this.giftType.hashCode();
    }

    @Override
    public final String toString() {
        GetDigitalGiftItemsResponse.GiftType giftType = this.giftType;
        return "SelectDigitalGiftContact(giftType=" + giftType + ")";
    }
}
