/*
 * Wraps one required CreateDigitalGiftCreditSuccessData and carries it through
 * kotlinx.serialization. Companion.serializer() hands out Serializer.INSTANCE. Its serialize
 * places write$Self$common between beginStructure and endStructure. Its deserialize reads element
 * 0 into item, notes it in a bit mask and builds the object through the marker constructor, which
 * throws when item never arrived. Both directions use
 * CreateDigitalGiftCreditSuccessData.DataSerializer.INSTANCE, referenced directly.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * The wire form holds one required element, "item", at index 0, encoded by
 * CreateDigitalGiftCreditSuccessData.DataSerializer.INSTANCE.
 */
@Serializable
public final class CreateDigitalGiftCreditSuccess {
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Non-null when built through the public constructor; equality, hash code and text form depend
     * on it alone.
     */
    private final CreateDigitalGiftCreditSuccessData item;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.CreateDigitalGiftCreditSuccess", INSTANCE, 1);
            // Marked not optional, so a decode that never reaches index 0 fails in the marker
            // constructor.
            pluginDescriptor.addElement("item", false);
            descriptor = pluginDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The one child serializer, matching element index 0 in the descriptor.
            return new KSerializer[]{CreateDigitalGiftCreditSuccessData.DataSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object item = null;
            int i = 0;
            // Sequential mode reads the single element at once and sets its bit; null is passed as
            // the previous value because nothing has been read yet.
            if (compositeDecoder.decodeSequentially()) {
                i = 1;
                item = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CreateDigitalGiftCreditSuccessData.DataSerializer.INSTANCE, null);
            } else {
                boolean reading = true;
                // Reads indexes until -1; index 0 fills item and sets bit 0, and any other index
                // throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // Passing item back as the previous value and assigning the result means a
                        // repeated key leaves the later decode in place.
                        item = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CreateDigitalGiftCreditSuccessData.DataSerializer.INSTANCE, item);
                        i |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: an empty structure ends with i at 0 and fails the constructor's mask check,
            // while one holding only an unknown index throws inside the loop first.
            return new CreateDigitalGiftCreditSuccess(i, (CreateDigitalGiftCreditSuccessData) item, null);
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
            CreateDigitalGiftCreditSuccess value = (CreateDigitalGiftCreditSuccess) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CreateDigitalGiftCreditSuccess.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final KSerializer<CreateDigitalGiftCreditSuccess> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static {
        Companion companion = new Companion((byte) 0);
        Companion = companion;
        $stable = 8;
    }

    /**
     * With i of 0 the test 1 != (0 & 1) is true, and throwMissingFieldException names the absent
     * element from the descriptor; otherwise the value is stored without the public constructor's
     * null check.
     */
    public CreateDigitalGiftCreditSuccess(int i, CreateDigitalGiftCreditSuccessData createDigitalGiftCreditSuccessData, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.item = createDigitalGiftCreditSuccessData;
    }

    public CreateDigitalGiftCreditSuccess(CreateDigitalGiftCreditSuccessData createDigitalGiftCreditSuccessData) {
        // A null item is rejected here by checkNotNullParameter.
        Intrinsics.checkNotNullParameter(createDigitalGiftCreditSuccessData, "");
        this.item = createDigitalGiftCreditSuccessData;
    }

    public static final void write$Self$common(CreateDigitalGiftCreditSuccess createDigitalGiftCreditSuccess, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Element 0 is written with the same DataSerializer instance that deserialize reads with,
        // so both directions agree on the element's form.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CreateDigitalGiftCreditSuccessData.DataSerializer.INSTANCE, createDigitalGiftCreditSuccess.item);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDigitalGiftCreditSuccess)) {
            return false;
        }
        // Two instances are equal exactly when their items compare equal through areEqual.
        if (!Intrinsics.areEqual(this.item, ((CreateDigitalGiftCreditSuccess) obj).item)) {
            return false;
        }
        return true;
    }

    public final CreateDigitalGiftCreditSuccessData getItem() {
        return this.item;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        CreateDigitalGiftCreditSuccessData createDigitalGiftCreditSuccessData = this.item;
        return "CreateDigitalGiftCreditSuccess(item=" + createDigitalGiftCreditSuccessData + ")";
    }
}
