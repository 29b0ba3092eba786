/*
 * Holds six nullable values (uniqueId, name, destination, mobileNumber, amount, expiryTime) and
 * converts them to and from kotlinx.serialization formats. The nested Serializer defines a
 * descriptor that fixes each value's element index, from 0 to 5. serialize passes those indices to
 * write$Self$common. deserialize reads the values back either in one fixed pass or by index in a
 * loop, and records one bit per element it sees. It then calls the marker constructor, which
 * throws if any bit is missing. Companion.serializer hands out the single Serializer instance, and
 * equals, hashCode and toString all walk the six fields in the same order.
 */
package com.evridor.feature.chat.common;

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
public final class ThreadBotPayaTransferConfirm {
    /**
     * Every field is nullable. A null value is still written as an element, and it must still be
     * present when the object is read back, because the descriptor marks no element as optional.
     */
    private final Long amount;
    private final String destination;
    private final String expiryTime;
    private final String mobileNumber;
    private final String name;
    private final String uniqueId;
    /**
     * Built through the byte-taking constructor, which only delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Stores the arguments as given, with no checks, so any of them may be null.
     */
    public ThreadBotPayaTransferConfirm(String uniqueId, String name, String destination, String mobileNumber, Long amount, String expiryTime) {
        this.uniqueId = uniqueId;
        this.name = name;
        this.destination = destination;
        this.mobileNumber = mobileNumber;
        this.amount = amount;
        this.expiryTime = expiryTime;
    }

    /**
     * Writes all six fields with nullable encoding, so a null is written as null rather than
     * skipped. The indices 0 to 5 must match the order in which the Serializer's static block adds
     * the element names. Otherwise a value would be written under the wrong key.
     */
    public static final void write$Self$common(ThreadBotPayaTransferConfirm threadBotPayaTransferConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, threadBotPayaTransferConfirm.uniqueId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, threadBotPayaTransferConfirm.name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, threadBotPayaTransferConfirm.destination);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, threadBotPayaTransferConfirm.mobileNumber);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, threadBotPayaTransferConfirm.amount);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, threadBotPayaTransferConfirm.expiryTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadBotPayaTransferConfirm)) {
            return false;
        }
        ThreadBotPayaTransferConfirm threadBotPayaTransferConfirm = (ThreadBotPayaTransferConfirm) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. This means the
        // Long amounts are compared by value, not by reference.
        return Intrinsics.areEqual(this.uniqueId, threadBotPayaTransferConfirm.uniqueId) && Intrinsics.areEqual(this.name, threadBotPayaTransferConfirm.name) && Intrinsics.areEqual(this.destination, threadBotPayaTransferConfirm.destination) && Intrinsics.areEqual(this.mobileNumber, threadBotPayaTransferConfirm.mobileNumber) && Intrinsics.areEqual(this.amount, threadBotPayaTransferConfirm.amount) && Intrinsics.areEqual(this.expiryTime, threadBotPayaTransferConfirm.expiryTime);
    }

    public final Long getAmount() {
        return this.amount;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getExpiryTime() {
        return this.expiryTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    @Override
    public final int hashCode() {
        String str = this.uniqueId;
        // Folds the field hashes as h = (h + fieldHash) * 31 in field order, with 0 standing for a
        // null field. For example, when every field is null the result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.destination;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mobileNumber;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l = this.amount;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        String str5 = this.expiryTime;
        // The last field is added without the final multiply by 31.
        return hashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as the text "null".
        return "ThreadBotPayaTransferConfirm(uniqueId=" + this.uniqueId + ", name=" + this.name + ", destination=" + this.destination + ", mobileNumber=" + this.mobileNumber + ", amount=" + this.amount + ", expiryTime=" + this.expiryTime + ")";
    }

    // Used by the generated serializer; all six fields must have been read.
    public ThreadBotPayaTransferConfirm(int seen, String uniqueId, String name, String destination, String mobileNumber, Long amount, String expiryTime, SerializationConstructorMarker serializationConstructorMarker) {
        // 63 is 1|2|4|8|16|32, one bit for each of the six elements. For example, if the input
        // lacked amount (bit 16), seen would be 47 and the check would throw a missing-field
        // exception that uses the descriptor to name the absent element.
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, Serializer.INSTANCE.getDescriptor());
        }
        this.uniqueId = uniqueId;
        this.name = name;
        this.destination = destination;
        this.mobileNumber = mobileNumber;
        this.amount = amount;
        this.expiryTime = expiryTime;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer<ThreadBotPayaTransferConfirm> {
        /**
         * The only instance, created in the static block together with the descriptor it returns.
         */
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the class's fully qualified name, and the descriptor holds six
            // elements.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadBotPayaTransferConfirm", serializer, 6);
            // The order of these calls defines the element indices 0 to 5. Passing false marks
            // each element as required, which is why the decoder checks for all six.
            pluginGeneratedSerialDescriptor.addElement("uniqueId", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("destination", false);
            pluginGeneratedSerialDescriptor.addElement("mobileNumber", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("expiryTime", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The order must match the element indices. Each serializer is wrapped as nullable so
            // that null values can be encoded and decoded.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ThreadBotPayaTransferConfirm deserialize(Decoder decoder) {
            String destination;
            String mobileNumber;
            String uniqueId;
            String name;
            String expiryTime;
            Long amount;
            int seen;
            // Throws if the decoder is null.
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String readUniqueId = null;
            // When the format reports that it decodes sequentially, all six elements arrive in
            // index order. They are read directly and seen is set to 63 without being tracked.
            if (compositeDecoder.decodeSequentially()) {
                // null is passed as the previous value because nothing has been read yet.
                String decodedUniqueId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                String decodedName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                String decodedDestination = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                String decodedMobileNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                Long decodedAmount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, null);
                expiryTime = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
                name = decodedName;
                uniqueId = decodedUniqueId;
                mobileNumber = decodedMobileNumber;
                destination = decodedDestination;
                amount = decodedAmount;
                seen = 63;
            } else {
                // Otherwise the elements may come in any order or be absent, so each index is read
                // and its bit is set in readMask.
                boolean hasMore = true;
                int readMask = 0;
                String readName = null;
                Long readAmount = null;
                String readMobileNumber = null;
                String readExpiryTime = null;
                String readDestination = null;
                while (hasMore) {
                    // Returns the next element index, or -1 once the structure is exhausted.
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            hasMore = false;
                            break;
                        case 0:
                            // The previous value is passed back in, so a repeated key receives the
                            // earlier value. The bit is set even when the decoded value is null.
                            readUniqueId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, readUniqueId);
                            readMask |= 1;
                            break;
                        case 1:
                            readName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, readName);
                            readMask |= 2;
                            break;
                        case 2:
                            readDestination = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, readDestination);
                            readMask |= 4;
                            break;
                        case 3:
                            readMobileNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, readMobileNumber);
                            readMask |= 8;
                            break;
                        case 4:
                            readAmount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, readAmount);
                            readMask |= 16;
                            break;
                        case 5:
                            readExpiryTime = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, readExpiryTime);
                            readMask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                destination = readDestination;
                mobileNumber = readMobileNumber;
                uniqueId = readUniqueId;
                name = readName;
                expiryTime = readExpiryTime;
                amount = readAmount;
                seen = readMask;
            }
            // The structure is closed before construction. Missing elements are only detected
            // afterwards, by the marker constructor.
            compositeDecoder.endStructure(serialDescriptor);
            // A null marker selects the constructor that validates seen.
            return new ThreadBotPayaTransferConfirm(seen, uniqueId, name, destination, mobileNumber, amount, expiryTime, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, ThreadBotPayaTransferConfirm threadBotPayaTransferConfirm) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(threadBotPayaTransferConfirm, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ThreadBotPayaTransferConfirm.write$Self$common(threadBotPayaTransferConfirm, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same Serializer singleton every time.
         */
        public final KSerializer<ThreadBotPayaTransferConfirm> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
