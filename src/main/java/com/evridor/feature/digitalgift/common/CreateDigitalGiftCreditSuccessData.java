/*
 * Holds the five values of a completed digital gift credit (gift type, gift card response,
 * receiver contact, source account name and card design) and converts them to and from
 * kotlinx.serialization formats. Callers build it with the five-argument constructor, which
 * rejects a null gift type or account name; the other three values may be null. DataSerializer
 * describes the five elements, writes them through write$Self$common and reads them back into the
 * bitmask constructor, which fails unless every element was present. The serializers for the gift
 * type, response and card design are looked up by class name at each use. Any exception from that
 * lookup or from decoding is rethrown unchanged through rethrow.
 */
package com.evridor.feature.digitalgift.common;

import com.evridor.core.data.local.database.model.ContactCache;
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are immutable: every field is final and set once in a constructor, and equals,
 * hashCode and toString cover all five fields in the same order.
 */
@Serializable
public final class CreateDigitalGiftCreditSuccessData {
    /**
     * Static handle through which callers reach the serializer; it holds no state of its own.
     */
    public static final Companion Companion = new Companion((byte)0);
    public static final int $stable;

    private final GetDigitalGiftItemsResponse.GiftType giftType;
    private final GiftCardResponseModel response;
    private final ContactCache receiver;
    private final String sourceAccountName;
    private final GiftCardImagesModel cardDesign;

    static {
        $stable = 8;
    }

    // Bit i of seen is set when element i was decoded; all five elements are required.
    public CreateDigitalGiftCreditSuccessData(int seen, GetDigitalGiftItemsResponse.GiftType giftType, GiftCardResponseModel response, ContactCache receiver, String sourceAccountName, GiftCardImagesModel cardDesign, SerializationConstructorMarker marker) {
        // 0x1f has the low five bits set, one per element, so any missing element fails here.
        // Example: input lacking cardDesign gives seen = 15 (0b01111); 15 & 31 is 15, not 31, so
        // the call throws, using the descriptor to name the absent element. No null checks are
        // made on this path.
        if ((seen & 0x1f) != 0x1f) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1f, CreateDigitalGiftCreditSuccessData.DataSerializer.INSTANCE.getDescriptor());
        }
        this.giftType = giftType;
        this.response = response;
        this.receiver = receiver;
        this.sourceAccountName = sourceAccountName;
        this.cardDesign = cardDesign;
    }

    /**
     * Constructor for ordinary use. giftType and sourceAccountName must be non-null because
     * hashCode and the encoder call into them directly; response, receiver and cardDesign may be
     * null.
     */
    public CreateDigitalGiftCreditSuccessData(GetDigitalGiftItemsResponse.GiftType giftType, GiftCardResponseModel response, ContactCache receiver, String sourceAccountName, GiftCardImagesModel cardDesign) {
        Intrinsics.checkNotNullParameter(giftType, "");
        Intrinsics.checkNotNullParameter(sourceAccountName, "");
        this.giftType = giftType;
        this.response = response;
        this.receiver = receiver;
        this.sourceAccountName = sourceAccountName;
        this.cardDesign = cardDesign;
    }

    public final GetDigitalGiftItemsResponse.GiftType getGiftType() {
        return this.giftType;
    }

    public final GiftCardResponseModel getResponse() {
        return this.response;
    }

    public final ContactCache getReceiver() {
        return this.receiver;
    }

    public final String getSourceAccountName() {
        return this.sourceAccountName;
    }

    public final GiftCardImagesModel getCardDesign() {
        return this.cardDesign;
    }

    /**
     * Writes the elements in index order 0 to 4, matching the descriptor and childSerializers.
     * giftType and sourceAccountName use non-nullable element writes; the other three use nullable
     * writes, so a null is encoded as an explicit value. It must run between beginStructure and
     * endStructure, as serialize arranges.
     */
    public static final void write$Self$common(CreateDigitalGiftCreditSuccessData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        try {
            // The serializer is found by loading its class by name and reading its static INSTANCE
            // field; a missing class or field raises a reflective exception that the catch below
            // passes on unchanged.
            output.encodeSerializableElement(serialDesc, 0,
                    (SerializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                    .getField("INSTANCE").get(null), self.giftType);
            output.encodeNullableSerializableElement(serialDesc, 1,
                    (SerializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$$serializer")
                    .getField("INSTANCE").get(null), self.response);
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy) ContactCache.Companion.serializer(), self.receiver);
            output.encodeStringElement(serialDesc, 3, self.sourceAccountName);
            output.encodeNullableSerializableElement(serialDesc, 4,
                    (SerializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel$$serializer")
                    .getField("INSTANCE").get(null), self.cardDesign);
        } catch (Throwable e) {
            // rethrow throws the caught object itself, so callers see the original exception type
            // rather than a wrapper; the throw statement is only there so the method has no
            // reachable end.
            throw rethrow(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateDigitalGiftCreditSuccessData)) {
            return false;
        }
        CreateDigitalGiftCreditSuccessData data = (CreateDigitalGiftCreditSuccessData) other;
        if (!Intrinsics.areEqual(this.giftType, data.giftType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, data.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiver, data.receiver)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sourceAccountName, (Object) data.sourceAccountName)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardDesign, data.cardDesign);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31 (0x1F) in declaration order, giving g*31^4
        // + r*31^3 + c*31^2 + s*31 + d with int overflow wrapping; a null nullable field
        // contributes 0. Because equals compares the same five fields, equal objects get equal
        // hashes. giftType and sourceAccountName are dereferenced directly.
        int giftTypeHash = this.giftType.hashCode();
        int responseHash = this.response == null ? 0 : this.response.hashCode();
        int receiverHash = this.receiver == null ? 0 : this.receiver.hashCode();
        return (((giftTypeHash * 0x1F + responseHash) * 0x1F + receiverHash) * 0x1F + this.sourceAccountName.hashCode()) * 0x1F
                + (this.cardDesign == null ? 0 : this.cardDesign.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text of the form CreateDigitalGiftCreditSuccessData(giftType=...,
        // response=null, ...), with each field in declaration order and null fields printed as
        // null.
        return new StringBuilder("CreateDigitalGiftCreditSuccessData(giftType=").append(this.giftType).append(", response=")
                .append(this.response).append(", receiver=").append(this.receiver).append(", sourceAccountName=")
                .append(this.sourceAccountName).append(", cardDesign=").append(this.cardDesign).append(")").toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so checked exceptions pass through without
        // being declared or wrapped.
        throw (T) thrown;
    }

    @Deprecated
    public static final class DataSerializer implements GeneratedSerializer {
        /**
         * Must stay declared before the static block below: static initializers run in textual
         * order, so INSTANCE is already set when the descriptor is built with a reference to it.
         */
        public static final DataSerializer INSTANCE = new DataSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements are added, all non-optional, so even the nullable ones must appear in
            // the input (possibly as null) or deserialization fails in the bitmask constructor.
            // The order of these names fixes the indices 0 to 4 used by every encode and decode
            // call.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.evridor.feature.digitalgift.common.CreateDigitalGiftCreditSuccessData", (GeneratedSerializer) DataSerializer.INSTANCE, 5);
            serialDescriptor.addElement("giftType", false);
            serialDescriptor.addElement("response", false);
            serialDescriptor.addElement("receiver", false);
            serialDescriptor.addElement("sourceAccountName", false);
            serialDescriptor.addElement("cardDesign", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }

        private DataSerializer() {}

        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            try {
                // Returns one serializer per element in index order. Indices 1, 2 and 4 are
                // wrapped as nullable, and index 3 uses the built-in String serializer.
                return new KSerializer[]{(KSerializer) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                        .getField("INSTANCE").get(null),
                        BuiltinSerializersKt.getNullable((KSerializer) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$$serializer")
                        .getField("INSTANCE").get(null)),
                        BuiltinSerializersKt.getNullable((KSerializer) ContactCache.Companion.serializer()), StringSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable((KSerializer) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel$$serializer")
                        .getField("INSTANCE").get(null))};
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override  // kotlinx.serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            try {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor descriptor = DataSerializer.descriptor;
                // Decoding follows a fixed order: beginStructure, read the elements, endStructure,
                // then build the object through the bitmask constructor, which does the
                // missing-field check.
                CompositeDecoder input = decoder.beginStructure(descriptor);
                GetDigitalGiftItemsResponse.GiftType giftType;
                GiftCardResponseModel response;
                ContactCache receiver;
                String sourceAccountName;
                GiftCardImagesModel cardDesign;
                int seen;
                // When the decoder reports sequential decoding, all five elements are read once in
                // index order, and seen is set to 31 directly because none can be skipped.
                if (input.decodeSequentially()) {
                    giftType = (GetDigitalGiftItemsResponse.GiftType) input.decodeSerializableElement(descriptor, 0,
                            (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                            .getField("INSTANCE").get(null), null);
                    response = (GiftCardResponseModel) input.decodeNullableSerializableElement(descriptor, 1,
                            (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$$serializer")
                            .getField("INSTANCE").get(null), null);
                    receiver = (ContactCache) input.decodeNullableSerializableElement(descriptor, 2,
                            (DeserializationStrategy) ContactCache.Companion.serializer(), null);
                    sourceAccountName = input.decodeStringElement(descriptor, 3);
                    cardDesign = (GiftCardImagesModel) input.decodeNullableSerializableElement(descriptor, 4,
                            (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel$$serializer")
                            .getField("INSTANCE").get(null), null);
                    seen = 31;
                } else {
                    // Otherwise elements may arrive in any order: decodeElementIndex returns the
                    // next index, or -1 when the structure ends. Each branch records its bit in
                    // seen, and an index above 4 throws UnknownFieldException.
                    int reading = 1;
                    seen = 0;
                    giftType = null;
                    response = null;
                    receiver = null;
                    sourceAccountName = null;
                    cardDesign = null;
                    while (reading != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index == 0) {
                                // The value decoded so far is passed as the previous value, so a
                                // repeated element reaches the serializer with the earlier result;
                                // its bit is simply set again.
                                giftType = (GetDigitalGiftItemsResponse.GiftType) input.decodeSerializableElement(descriptor, 0,
                                        (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                                        .getField("INSTANCE").get(null), giftType);
                                seen |= 1;
                            }
                            else if (index == 1) {
                                response = (GiftCardResponseModel) input.decodeNullableSerializableElement(descriptor, 1,
                                        (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$$serializer")
                                        .getField("INSTANCE").get(null), response);
                                seen |= 2;
                            }
                            else if (index == 2) {
                                receiver = input.decodeNullableSerializableElement(descriptor, 2,
                                        (DeserializationStrategy) ContactCache.Companion.serializer(), receiver);
                                seen |= 4;
                            }
                            else if (index == 3) {
                                // A repeated sourceAccountName replaces the earlier string.
                                sourceAccountName = input.decodeStringElement(descriptor, 3);
                                seen |= 8;
                            }
                            else if (index == 4) {
                                cardDesign = (GiftCardImagesModel) input.decodeNullableSerializableElement(descriptor, 4,
                                        (DeserializationStrategy) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel$$serializer")
                                        .getField("INSTANCE").get(null), cardDesign);
                                seen |= 16;
                            }
                            else {
                                throw new UnknownFieldException(index);
                            }
                        }
                        else {
                            // -1 only ends the loop; missing elements are detected afterwards from
                            // the unset bits, not here.
                            reading = 0;
                        }
                    }
                }

                // Runs before the constructor, so the structure is closed even when construction
                // then throws for a missing field.
                input.endStructure(descriptor);
                // The null marker only selects this constructor overload.
                return new CreateDigitalGiftCreditSuccessData(seen, giftType, response, receiver, sourceAccountName, cardDesign, null);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override  // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            // The same descriptor object is used by serialize, by deserialize and by the
            // missing-field error.
            return CreateDigitalGiftCreditSuccessData.DataSerializer.descriptor;
        }

        @Override  // kotlinx.serialization.KSerializer
        public final void serialize(Encoder encoder, Object value) {
            // The value is cast before the null check, so an argument of another type fails with
            // ClassCastException, while a null passes the cast and is rejected by the check below.
            CreateDigitalGiftCreditSuccessData data = (CreateDigitalGiftCreditSuccessData) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(data, "");
            SerialDescriptor descriptor = DataSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CreateDigitalGiftCreditSuccessData.write$Self$common(data, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            // Delegates to the interface's default implementation; the class declares no type
            // parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * The byte argument is not read; this public constructor delegates to the private one so
         * the outer class's static field can create the single Companion.
         */
        public Companion(byte arg1) {
            this();
        }

        /**
         * Returns the shared DataSerializer.INSTANCE, typed as a KSerializer of this class.
         */
        public final KSerializer<CreateDigitalGiftCreditSuccessData> serializer() {
            return (KSerializer) CreateDigitalGiftCreditSuccessData.DataSerializer.INSTANCE;
        }
    }

}
