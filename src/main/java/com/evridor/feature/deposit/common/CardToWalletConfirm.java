/*
 * Holds an immutable card-to-wallet confirmation made of a nullable destination card, an amount
 * and a commission, and carries its kotlinx.serialization serializer. Encoding goes through
 * Serializer.serialize, which opens a structure and hands field writing to write$Self$common.
 * Decoding reads the three elements either in index order or by looked-up index, records which
 * arrived in a bit mask, and passes that mask to the marker constructor, which rejects input
 * lacking amount or commission and sets an absent card to null. Companion.serializer returns the
 * one shared Serializer instance.
 */
package com.evridor.feature.deposit.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CardToWalletConfirm {
    public static final Companion Companion = new Companion((byte) 0);
    private final long amount;
    private final long commission;
    /**
     * Nullable, and the only element declared optional, so encoded input may leave it out.
     */
    private final String destinationCard;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer<CardToWalletConfirm> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indexes used everywhere else: 0 card, 1
            // amount, 2 commission; the last argument is that element count.
            PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor("com.evridor.feature.deposit.common.CardToWalletConfirm", INSTANCE, 3);
            // True marks the card optional; amount and commission are added as required.
            serializer.addElement("destinationCard", true);
            serializer.addElement("amount", false);
            serializer.addElement("commission", false);
            descriptor = serializer;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Serializers are listed in descriptor index order, with the card wrapped as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final CardToWalletConfirm deserialize(Decoder decoder) {
            String destinationCard;
            long amount;
            long commission;
            int seenFields;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies every element once in index order, so no
            // index lookup or presence tracking is needed.
            if (compositeDecoder.decodeSequentially()) {
                destinationCard = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                long decodedAmount = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                commission = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                amount = decodedAmount;
                // 7 sets bits 1, 2 and 4, counting all three fields as present.
                seenFields = 7;
            } else {
                String decodedCard = null;
                // Zeros are placeholders only; the mask check in the constructor rejects them if
                // amount or commission never arrives.
                long decodedAmount = 0;
                long decodedCommission = 0;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 signals the end of the structure.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The earlier value is passed as the old value, so a repeated card element
                        // is decoded against it.
                        decodedCard = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedCard);
                        // One bit per index, 1 card, 2 amount, 4 commission; input with only
                        // amount and commission ends with seen equal to 6.
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedAmount = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedCommission = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        // Any index past 2 is rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                destinationCard = decodedCard;
                amount = decodedAmount;
                commission = decodedCommission;
                seenFields = seen;
            }
            // The structure is closed before building the object, so the decoder finishes
            // consuming it.
            compositeDecoder.endStructure(serialDescriptor);
            // Validation of required fields happens in the marker constructor, not here.
            return new CardToWalletConfirm(seenFields, destinationCard, amount, commission, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, CardToWalletConfirm cardToWalletConfirm) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The static writer is shared so the encoding rules live in one place.
            CardToWalletConfirm.write$Self$common(cardToWalletConfirm, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<CardToWalletConfirm> serializer() {
            return CardToWalletConfirm.Serializer.INSTANCE;
        }

        /**
         * The byte argument is ignored; it only reaches the private constructor for the static
         * Companion field.
         */
        public Companion(byte marker) {
            this();
        }
    }

    public CardToWalletConfirm(String destinationCard, long amount, long commission) {
        this.destinationCard = destinationCard;
        this.amount = amount;
        this.commission = commission;
    }

    public final String getDestinationCard() {
        return this.destinationCard;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final long getCommission() {
        return this.commission;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardToWalletConfirm)) {
            return false;
        }
        CardToWalletConfirm cardToWalletConfirm = (CardToWalletConfirm) obj;
        // areEqual compares the possibly null cards without a null pointer error.
        return Intrinsics.areEqual(this.destinationCard, cardToWalletConfirm.destinationCard) && this.amount == cardToWalletConfirm.amount && this.commission == cardToWalletConfirm.commission;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier combination; a null card adds 0, so two confirmations equal under
        // equals hash alike.
        return (((this.destinationCard == null ? 0 : this.destinationCard.hashCode()) * 31) + Long.hashCode(this.amount)) * 31 + Long.hashCode(this.commission);
    }

    // Used by the generated serializer; seenFields is the bit mask of decoded fields.
    public CardToWalletConfirm(int seenFields, String destinationCard, long amount, long commission, SerializationConstructorMarker serializationConstructorMarker) {
        // 6 covers the amount and commission bits; seenFields 5 (card and commission) masks to 4,
        // not 6, so decoding fails with a missing-field exception.
        if (6 != (seenFields & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 6, Serializer.INSTANCE.getDescriptor());
        }
        // With the card bit clear the passed card is ignored and the field gets its null default.
        if ((seenFields & 1) == 0) {
            this.destinationCard = null;
        } else {
            this.destinationCard = destinationCard;
        }
        this.amount = amount;
        this.commission = commission;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardToWalletConfirm(destinationCard=");
        sb.append(this.destinationCard);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", commission=");
        sb.append(this.commission);
        sb.append(')');
        return sb.toString();
    }

    public static final void write$Self$common(CardToWalletConfirm cardToWalletConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A null card is skipped unless the format asks to encode defaults, which matches the null
        // it gets back when absent on decode.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || cardToWalletConfirm.destinationCard != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cardToWalletConfirm.destinationCard);
        }
        compositeEncoder.encodeLongElement(serialDescriptor, 1, cardToWalletConfirm.amount);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, cardToWalletConfirm.commission);
    }
}
