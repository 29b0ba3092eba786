/*
 * Models one chat participant profile as an immutable value with nine fields, paired with a
 * kotlinx.serialization serializer. Encoding runs serialize into write$Self$common, which writes
 * every field in index order. Decoding runs deserialize, which collects the values plus a bitmask
 * of seen indices and passes both to the bitmask constructor for validation. All nine elements are
 * marked required, so input must contain each of them, though seven may carry null. equals,
 * hashCode and toString cover the same nine fields, and callers reach the serializer through
 * Companion.serializer().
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChatParticipantProfile {
    /**
     * Static entry point for getting the serializer; its byte argument only selects the public
     * constructor and is ignored.
     */
    public static final ChatParticipantProfileCompanion Companion = new ChatParticipantProfileCompanion((byte) 0);
    /**
     * Fields are declared alphabetically, but the serial index order is isChannel, typeCode,
     * threadId, userId, name, image, username, cellPhoneNumber, notSeenDuration.
     */
    private final String cellPhoneNumber;
    private final String image;
    private final boolean isChannel;
    private final String name;
    private final Long notSeenDuration;
    private final Long threadId;
    /**
     * This is the only reference field that must be non-null. The public constructor rejects null
     * here, and hashCode calls typeCode.hashCode() without a null test. When decoded, it comes
     * from decodeStringElement, which yields a non-null String.
     */
    private final String typeCode;
    private final Long userId;
    private final String username;

    /**
     * Singleton serializer mapping the nine properties to indices 0 to 8. These indices must stay
     * in step across the descriptor, childSerializers, deserialize and write$Self$common, or
     * values land in the wrong fields.
     */
    @Deprecated
    public static final class ChatParticipantProfileSerializer implements GeneratedSerializer {
        public static final ChatParticipantProfileSerializer INSTANCE = new ChatParticipantProfileSerializer();
        private static final SerialDescriptor descriptor;

        /**
         * ChatParticipantProfile has no type parameters, so this defers to the library's default
         * implementation.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Entry i is the serializer for element index i. Indices 0 and 1 use plain Boolean and
         * String serializers because isChannel and typeCode cannot be null; the other seven are
         * wrapped with getNullable so they accept null.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Builds the descriptor once at class load, with room for nine elements. Each
            // addElement passes isOptional as false, which is why the constructor later demands
            // all nine presence bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ChatParticipantProfile", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("isChannel", false);
            pluginGeneratedSerialDescriptor.addElement("typeCode", false);
            pluginGeneratedSerialDescriptor.addElement("threadId", false);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("image", false);
            pluginGeneratedSerialDescriptor.addElement("username", false);
            pluginGeneratedSerialDescriptor.addElement("cellPhoneNumber", false);
            pluginGeneratedSerialDescriptor.addElement("notSeenDuration", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ChatParticipantProfileSerializer() {
        }

        /**
         * Reads one structure and returns a new ChatParticipantProfile. The int i records which
         * element indices were read, bit n for index n, and the constructor checks it rather than
         * this method.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            boolean isChannel;
            String typeCode;
            Long threadId;
            Long userId;
            String name;
            String image;
            String username;
            String cellPhoneNumber;
            Long notSeenDuration;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder promises every element in index order, so all nine
            // are read directly without asking for indices.
            if (beginStructure.decodeSequentially()) {
                isChannel = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                typeCode = beginStructure.decodeStringElement(serialDescriptor, 1);
                threadId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
                userId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, null);
                name = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
                image = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
                username = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                cellPhoneNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
                notSeenDuration = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, null);
                // 511 has bits 0 through 8 set (1+2+4+...+256), marking all nine elements as
                // present.
                i = 511;
            } else {
                // These are placeholders only. An element that never arrives keeps its
                // placeholder, but its bit stays clear, so the constructor still throws for it.
                isChannel = false;
                typeCode = null;
                threadId = null;
                userId = null;
                name = null;
                image = null;
                username = null;
                cellPhoneNumber = null;
                notSeenDuration = null;
                i = 0;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order, and any of them may be absent; the loop
                    // reads indices until the decoder signals the end.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isChannel = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                            // Each case sets the bit for its index. For example, reading only
                            // isChannel, typeCode and threadId leaves i = 1|2|4 = 7.
                            i |= 1;
                            break;
                        case 1:
                            typeCode = beginStructure.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            // The current value is passed as the previous value. A repeated index
                            // simply overwrites the field, and its bit, already set, stays set.
                            threadId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, threadId);
                            i |= 4;
                            break;
                        case 3:
                            userId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, userId);
                            i |= 8;
                            break;
                        case 4:
                            name = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, name);
                            i |= 16;
                            break;
                        case 5:
                            image = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, image);
                            i |= 32;
                            break;
                        case 6:
                            username = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, username);
                            i |= 64;
                            break;
                        case 7:
                            cellPhoneNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, cellPhoneNumber);
                            i |= 128;
                            break;
                        case 8:
                            notSeenDuration = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, notSeenDuration);
                            i |= 256;
                            break;
                        // Any index outside 0 to 8 aborts decoding with UnknownFieldException
                        // instead of being skipped.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure before the profile is built, so a failed bitmask check in the
            // constructor comes after the input has been fully consumed.
            beginStructure.endStructure(serialDescriptor);
            // The trailing null fills the marker parameter, which is never read.
            return new ChatParticipantProfile(i, isChannel, typeCode, threadId, userId, name, image, username, cellPhoneNumber, notSeenDuration, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            ChatParticipantProfile chatParticipantProfile = (ChatParticipantProfile) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(chatParticipantProfile, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ChatParticipantProfile.write$Self$common(chatParticipantProfile, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public final boolean isChannel() {
        return this.isChannel;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final Long getThreadId() {
        return this.threadId;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getCellPhoneNumber() {
        return this.cellPhoneNumber;
    }

    public final Long getNotSeenDuration() {
        return this.notSeenDuration;
    }

    /**
     * Two profiles are equal only when all nine fields match. Intrinsics.areEqual treats two nulls
     * as equal and a null against a value as unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatParticipantProfile)) {
            return false;
        }
        ChatParticipantProfile chatParticipantProfile = (ChatParticipantProfile) obj;
        if (this.isChannel != chatParticipantProfile.isChannel || !Intrinsics.areEqual(this.typeCode, chatParticipantProfile.typeCode) || !Intrinsics.areEqual(this.threadId, chatParticipantProfile.threadId) || !Intrinsics.areEqual(this.userId, chatParticipantProfile.userId) || !Intrinsics.areEqual(this.name, chatParticipantProfile.name) || !Intrinsics.areEqual(this.image, chatParticipantProfile.image) || !Intrinsics.areEqual(this.username, chatParticipantProfile.username) || !Intrinsics.areEqual(this.cellPhoneNumber, chatParticipantProfile.cellPhoneNumber) || !Intrinsics.areEqual(this.notSeenDuration, chatParticipantProfile.notSeenDuration)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the nine field hashes in serial order with the multiply-by-31 scheme, counting null
     * as 0, so the result agrees with equals.
     */
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int hashCode = Boolean.hashCode(this.isChannel);
        int typeCodeHash = this.typeCode.hashCode();
        Long threadId = this.threadId;
        int threadIdHash = threadId == null ? 0 : threadId.hashCode();
        Long userId = this.userId;
        int userIdHash = userId == null ? 0 : userId.hashCode();
        String name = this.name;
        int nameHash = (name == null ? 0 : name.hashCode());
        String image = this.image;
        int imageHash = (image == null ? 0 : image.hashCode());
        String username = this.username;
        int usernameHash = (username == null ? 0 : username.hashCode());
        String cellPhoneNumber = this.cellPhoneNumber;
        int cellPhoneNumberHash = (cellPhoneNumber == null ? 0 : cellPhoneNumber.hashCode());
        Long notSeenDuration = this.notSeenDuration;
        // Example: with isChannel false and all seven nullable fields null, the result is 1237 *
        // 31^8 + typeCode.hashCode() * 31^7, with int overflow wrapping around.
        return (((((((((((((((hashCode * 31) + typeCodeHash) * 31) + threadIdHash) * 31) + userIdHash) * 31) + nameHash) * 31) + imageHash) * 31) + usernameHash) * 31) + cellPhoneNumberHash) * 31) + (notSeenDuration != null ? notSeenDuration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean isChannel = this.isChannel;
        String typeCode = this.typeCode;
        Long threadId = this.threadId;
        Long userId = this.userId;
        String name = this.name;
        String image = this.image;
        String username = this.username;
        String cellPhoneNumber = this.cellPhoneNumber;
        Long notSeenDuration = this.notSeenDuration;
        return "ChatParticipantProfile(isChannel=" + isChannel + ", typeCode=" + typeCode + ", threadId=" + threadId + ", userId=" + userId + ", name=" + name + ", image=" + image + ", username=" + username + ", cellPhoneNumber=" + cellPhoneNumber + ", notSeenDuration=" + notSeenDuration + ")";
    }

    /**
     * Called by deserialize, with i carrying the presence bitmask; the marker argument is not
     * read.
     */
    public ChatParticipantProfile(int i, boolean isChannel, String typeCode, Long threadId, Long userId, String name, String image, String username, String cellPhoneNumber, Long notSeenDuration, SerializationConstructorMarker marker) {
        // Every bit from 0 to 8 must be set. Example: input missing notSeenDuration gives i = 255,
        // and 255 & 511 = 255, not 511, so throwMissingFieldException throws
        // MissingFieldException, using the descriptor to name the absent element.
        if (511 != (i & 511)) {
            PluginExceptionsKt.throwMissingFieldException(i, 511, ChatParticipantProfileSerializer.INSTANCE.getDescriptor());
        }
        this.isChannel = isChannel;
        this.typeCode = typeCode;
        this.threadId = threadId;
        this.userId = userId;
        this.name = name;
        this.image = image;
        this.username = username;
        this.cellPhoneNumber = cellPhoneNumber;
        this.notSeenDuration = notSeenDuration;
    }

    /**
     * For direct construction in code. It throws if typeCode is null, while the other reference
     * fields may be null.
     */
    public ChatParticipantProfile(boolean isChannel, String typeCode, Long threadId, Long userId, String name, String image, String username, String cellPhoneNumber, Long notSeenDuration) {
        Intrinsics.checkNotNullParameter(typeCode, "");
        this.isChannel = isChannel;
        this.typeCode = typeCode;
        this.threadId = threadId;
        this.userId = userId;
        this.name = name;
        this.image = image;
        this.username = username;
        this.cellPhoneNumber = cellPhoneNumber;
        this.notSeenDuration = notSeenDuration;
    }

    /**
     * Holds serializer(), which returns the shared ChatParticipantProfileSerializer instance
     * rather than creating a new one.
     */
    public static final class ChatParticipantProfileCompanion {
        private ChatParticipantProfileCompanion() {
        }

        public ChatParticipantProfileCompanion(byte b) {
            this();
        }

        public final KSerializer<ChatParticipantProfile> serializer() {
            return ChatParticipantProfileSerializer.INSTANCE;
        }
    }

    /**
     * Writes every element in index order, nulls included, so the encoder receives all nine,
     * matching the descriptor's rule that none are optional.
     */
    public static final void write$Self$common(ChatParticipantProfile self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indices 0 and 1 use the non-null encoders. Indices 2 to 8 go through
        // encodeNullableSerializableElement, so a null is handed to the encoder rather than
        // dereferenced.
        output.encodeBooleanElement(serialDesc, 0, self.isChannel);
        output.encodeStringElement(serialDesc, 1, self.typeCode);
        output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, self.threadId);
        output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.userId);
        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.name);
        output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.image);
        output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.username);
        output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.cellPhoneNumber);
        output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, self.notSeenDuration);
    }
}
