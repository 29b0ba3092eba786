/*
 * Holds an int account type, a long address id, a string provider code and two long amounts as an
 * immutable value that kotlinx.serialization can encode and decode. Encoding goes through
 * write$Self$common, which writes the fields at indices 0 to 4. Decoding reads them back either in
 * sequence or by index, records each read in a bit mask, and passes the mask to a constructor that
 * rejects any missing field. The descriptor, child serializers, encoder and decoder all rely on
 * the same index order, so a field has to be moved in all of them together.
 */
package com.evridor.feature.digitalaccount.common;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CardRequestConfirm {
    private final int accountType;
    private final long addressId;
    private final long payableAmount;
    private final String providerCode;
    private final long totalAmount;
    /**
     * The companion only hands out the shared generated serializer.
     */
    public static final CardRequestConfirmCompanion Companion = new CardRequestConfirmCompanion((byte) 0);

    /**
     * The decoder uses this constructor. The trailing marker only separates this signature from
     * the public constructor and is passed as null.
     */
    public CardRequestConfirm(int seenFields, int accountType, long addressId, String providerCode, long payableAmount, long totalAmount, SerializationConstructorMarker serializationConstructorMarker) {
        // Each bit marks one decoded field; all five are required.
        if (31 != (seenFields & 31)) {
            // For example, if totalAmount was never read the mask is 15, and 15 & 31 = 15, so the
            // exception reports the field behind bit 16.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, CardRequestConfirmSerializer.INSTANCE.getDescriptor());
        }
        this.accountType = accountType;
        this.addressId = addressId;
        this.providerCode = providerCode;
        this.payableAmount = payableAmount;
        this.totalAmount = totalAmount;
    }

    /**
     * Each call's index must match the descriptor's addElement order, or values are written under
     * the wrong element name.
     */
    public static final void write$Self$common(CardRequestConfirm cardRequestConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, cardRequestConfirm.accountType);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, cardRequestConfirm.addressId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, cardRequestConfirm.providerCode);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, cardRequestConfirm.payableAmount);
        compositeEncoder.encodeLongElement(serialDescriptor, 4, cardRequestConfirm.totalAmount);
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final long getAddressId() {
        return this.addressId;
    }

    public final String getProviderCode() {
        return this.providerCode;
    }

    public final long getPayableAmount() {
        return this.payableAmount;
    }

    public final long getTotalAmount() {
        return this.totalAmount;
    }

    public CardRequestConfirm(int accountType, long addressId, String providerCode, long payableAmount, long totalAmount) {
        // Rejects a null providerCode, and the numeric fields are stored as given.
        Intrinsics.checkNotNullParameter(providerCode, "");
        this.accountType = accountType;
        this.addressId = addressId;
        this.providerCode = providerCode;
        this.payableAmount = payableAmount;
        this.totalAmount = totalAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardRequestConfirm)) {
            return false;
        }
        CardRequestConfirm cardRequestConfirm = (CardRequestConfirm) obj;
        // Any single differing field makes the objects unequal. providerCode is compared with
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (this.accountType != cardRequestConfirm.accountType || this.addressId != cardRequestConfirm.addressId || !Intrinsics.areEqual((Object) this.providerCode, (Object) cardRequestConfirm.providerCode) || this.payableAmount != cardRequestConfirm.payableAmount || this.totalAmount != cardRequestConfirm.totalAmount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the field hashes in declaration order with multiplier 31, in int arithmetic
        // that wraps on overflow. For example, accountType 2 and addressId 5 give 2*31+5 = 67,
        // which is multiplied by 31 before the providerCode hash is added.
        return (((((((Integer.hashCode(this.accountType) * 31) + Long.hashCode(this.addressId)) * 31) + this.providerCode.hashCode()) * 31) + Long.hashCode(this.payableAmount)) * 31) + Long.hashCode(this.totalAmount);
    }

    public String toString() {
        int accountType = this.accountType;
        long addressId = this.addressId;
        String providerCode = this.providerCode;
        long payableAmount = this.payableAmount;
        long totalAmount = this.totalAmount;
        // Produces text such as CardRequestConfirm(accountType=1, addressId=2, providerCode=A,
        // payableAmount=3, totalAmount=4), with the string unquoted.
        StringBuilder sb = new StringBuilder("CardRequestConfirm(accountType=");
        sb.append(accountType);
        sb.append(", addressId=");
        sb.append(addressId);
        sb.append(", providerCode=");
        sb.append(providerCode);
        sb.append(", payableAmount=");
        sb.append(payableAmount);
        sb.append(", totalAmount=");
        sb.append(totalAmount);
        sb.append(")");
        return sb.toString();
    }

    public static final class CardRequestConfirmCompanion {
        private CardRequestConfirmCompanion() {
        }

        /**
         * The byte argument is ignored. It only gives a constructor the outer class can reach
         * while the no-argument one stays private.
         */
        public CardRequestConfirmCompanion(byte b) {
            this();
        }

        /**
         * Returns the same shared serializer instance on every call.
         */
        public final KSerializer<CardRequestConfirm> serializer() {
            return (KSerializer) CardRequestConfirmSerializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class CardRequestConfirmSerializer implements GeneratedSerializer {
        public static final CardRequestConfirmSerializer INSTANCE = new CardRequestConfirmSerializer();
        private static final SerialDescriptor descriptor;

        private CardRequestConfirmSerializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // The order must match the descriptor indices: int, long, string, long, long.
            return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final Object deserialize(Decoder decoder) {
            int accountType;
            long addressId;
            String providerCode;
            long payableAmount;
            long totalAmount;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the format promises the elements in index order with none absent, all five are
            // read directly and the mask is set to 31 without checks.
            if (beginStructure.decodeSequentially()) {
                accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                addressId = beginStructure.decodeLongElement(serialDescriptor, 1);
                providerCode = beginStructure.decodeStringElement(serialDescriptor, 2);
                payableAmount = beginStructure.decodeLongElement(serialDescriptor, 3);
                totalAmount = beginStructure.decodeLongElement(serialDescriptor, 4);
                seenFields = 31;
            } else {
                // These defaults are placeholders. A field that stays unread leaves its bit clear,
                // and the constructor then throws instead of keeping the default.
                totalAmount = 0L;
                providerCode = null;
                accountType = 0;
                seenFields = 0;
                boolean reading = true;
                addressId = 0L;
                payableAmount = 0L;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 signals the end of the structure and stops the loop. Each other index
                    // reads one field and sets its bit, and a repeated index simply overwrites the
                    // earlier value.
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    if (decodeElementIndex != 3) {
                                        if (decodeElementIndex == 4) {
                                            totalAmount = beginStructure.decodeLongElement(serialDescriptor, 4);
                                            seenFields |= 16;
                                        } else {
                                            // An index outside 0 to 4 aborts decoding.
                                            throw new UnknownFieldException(decodeElementIndex);
                                        }
                                    } else {
                                        payableAmount = beginStructure.decodeLongElement(serialDescriptor, 3);
                                        seenFields |= 8;
                                    }
                                } else {
                                    providerCode = beginStructure.decodeStringElement(serialDescriptor, 2);
                                    seenFields |= 4;
                                }
                            } else {
                                addressId = beginStructure.decodeLongElement(serialDescriptor, 1);
                                seenFields |= 2;
                            }
                        } else {
                            accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                            seenFields |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field error comes
            // only after the input has been fully read.
            beginStructure.endStructure(serialDescriptor);
            // null is passed for the marker, and the mask check happens in the constructor.
            return new CardRequestConfirm(seenFields, accountType, addressId, providerCode, payableAmount, totalAmount, null);
        }

        public final void serialize(Encoder encoder, Object obj) {
            // The cast comes before the null checks, so an object of another type fails with
            // ClassCastException.
            CardRequestConfirm cardRequestConfirm = (CardRequestConfirm) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(cardRequestConfirm, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // All field writes happen between beginStructure and endStructure, through
            // write$Self$common.
            CardRequestConfirm.write$Self$common(cardRequestConfirm, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The descriptor uses the fully qualified class name and declares five elements, and
            // the addElement order fixes indices 0 to 4.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalaccount.common.CardRequestConfirm", (GeneratedSerializer) INSTANCE, 5);
            // false marks each element as not optional, which matches the all-bits-required mask.
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            pluginGeneratedSerialDescriptor.addElement("addressId", false);
            pluginGeneratedSerialDescriptor.addElement("providerCode", false);
            pluginGeneratedSerialDescriptor.addElement("payableAmount", false);
            pluginGeneratedSerialDescriptor.addElement("totalAmount", false);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
        }
    }
}
