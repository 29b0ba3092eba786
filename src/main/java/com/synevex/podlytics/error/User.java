/*
 * Holds a user record with a required id and three optional strings (name, avatar, phone number)
 * as an immutable value, plus a serializer for a four-element structure. Equality and hashing
 * treat null fields as ordinary values. Encoding writes the id as a plain string and the other
 * three through nullable string serializers, so nulls are encoded explicitly. Decoding records
 * each element read in a four-bit mask, and the mask constructor throws unless all four bits are
 * set. So an absent key fails, while a present key with a null value is accepted.
 */
package com.synevex.podlytics.error;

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

@Serializable
public final class User {

    /**
     * The only field checked for null on construction; the other three may be null.
     */
    private final String userId;
    private final String username;
    private final String avatar;
    private final String phoneNumber;

    /**
     * The byte argument only selects the public constructor of the companion.
     */
    public static final SerializerCompanion Companion = new SerializerCompanion((byte)0);

    /**
     * Only userId is null-checked; the other three fields are stored as given, null included.
     */
    public User(String userId, String username, String avatar, String phoneNumber) {
        Intrinsics.checkNotNullParameter(userId, "");
        this.userId = userId;
        this.username = username;
        this.avatar = avatar;
        this.phoneNumber = phoneNumber;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof User)) {
            return false;
        }
        User user = (User) object;
        // Intrinsics.areEqual counts two nulls as equal, so users that differ only in which fields
        // are null are still told apart.
        return Intrinsics.areEqual(this.userId, user.userId) && Intrinsics.areEqual(this.username, user.username) && Intrinsics.areEqual(this.avatar, user.avatar) && Intrinsics.areEqual(this.phoneNumber, user.phoneNumber);
    }

    /**
     * Null fields add 0. For userId "a" (hash 97) and the rest null: ((97 * 31) * 31) * 31 =
     * 2889727. Long strings can overflow int and wrap, which is harmless for hashing.
     */
    public final int hashCode() {
        String userId = this.userId;
        int userIdHash = userId.hashCode();
        String username = this.username;
        int phoneNumberHash = 0;
        int usernameHash = username == null ? 0 : username.hashCode();
        String avatar = this.avatar;
        int avatarHash = avatar == null ? 0 : avatar.hashCode();
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            phoneNumberHash = phoneNumber.hashCode();
        }
        return ((userIdHash * 31 + usernameHash) * 31 + avatarHash) * 31 + phoneNumberHash;
    }

    public final String toString() {
        String userId = this.userId;
        String username = this.username;
        String avatar = this.avatar;
        String phoneNumber = this.phoneNumber;
        // String concatenation prints null fields as the text null.
        return "User(userId=" + userId + ", username=" + username + ", avatar=" + avatar + ", phoneNumber=" + phoneNumber + ")";
    }

    /**
     * Called from deserialize with seen as the mask of elements read: bit 0 userId, bit 1
     * username, bit 2 avatar, bit 3 phoneNumber.
     */
    public User(int seen, String userId, String username, String avatar, String phoneNumber, SerializationConstructorMarker serializationConstructorMarker) {
        // All four fields are required: bits 0 to 3 of the mask must be set.
        if (15 != (seen & 15)) {
            // For example, seen = 13 (binary 1101, username absent) gives 13 & 15 = 13, which is
            // not 15, so this throws. An element that is present but decoded as null still sets
            // its bit.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        this.username = username;
        this.avatar = avatar;
        this.phoneNumber = phoneNumber;
        return;
    }

    /**
     * Index order 0 to 3 must match deserialize. The three nullable elements go through the
     * nullable path, so a null value is written instead of being skipped.
     */
    public static final void write$Self$podlytics_release(User self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.userId);
        String username = self.username;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) StringSerializer.INSTANCE, (Object) username);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) StringSerializer.INSTANCE, self.avatar);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) StringSerializer.INSTANCE, self.phoneNumber);
    }

    @Deprecated
    public static final class Serializer
            implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private Serializer() {
            super();
        }

        static {
            // INSTANCE is assigned first in this block because the descriptor built next keeps a
            // reference to it. All four elements are non-optional, even the nullable ones.
            INSTANCE = new Serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.synevex.podlytics.error.User", (GeneratedSerializer) INSTANCE, 4);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("username", false);
            serialDescriptor.addElement("avatar", false);
            serialDescriptor.addElement("phoneNumber", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] childSerializers() {
            // Index 0 is a plain string serializer; indices 1 to 3 are wrapped as nullable,
            // matching how write$Self$podlytics_release encodes them.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) BuiltinSerializersKt.getNullable((KSerializer<Object>)(KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer<Object>)(KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer<Object>)(KSerializer)StringSerializer.INSTANCE)};
        }

        public Object deserialize(Decoder decoder) {
            String userId;
            String username;
            String avatar;
            String phoneNumber;
            int input;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // In sequential mode all four elements are read in order, and the mask is set to 15
            // without checks. A null previous value is passed to each nullable read because
            // nothing has been read yet.
            if(compositeDecoder.decodeSequentially()) {
                userId = compositeDecoder.decodeStringElement(descriptor, 0);
                username = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) StringSerializer.INSTANCE, null);
                avatar = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) StringSerializer.INSTANCE, null);
                phoneNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) StringSerializer.INSTANCE, null);
                input = 15;
            }
            else {
                // Starting values are null; one stays null only if its element never appears and
                // its bit stays clear, unless the input itself holds null.
                userId = null;
                username = null;
                avatar = null;
                phoneNumber = null;
                input = 0;
                int i = 1;
                while(i != 0) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1: {
                            i = 0;
                        } break;
                        case 0: {
                            userId = compositeDecoder.decodeStringElement(descriptor, 0);
                            input |= 1;
                        } break;
                        case 1: {
                            // The current value is passed as the previous value, so a repeated
                            // element can be merged with or replace what was read earlier,
                            // depending on the decoder.
                            username = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) StringSerializer.INSTANCE, username);
                            input |= 2;
                        } break;
                        case 2: {
                            avatar = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) StringSerializer.INSTANCE, avatar);
                            input |= 4;
                        } break;
                        case 3: {
                            phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) StringSerializer.INSTANCE, phoneNumber);
                            input |= 8;
                        } break;
                        default: {
                            // Any index outside 0 to 3 is an element the descriptor does not
                            // declare.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // Closing comes before construction, so a missing-field error is raised only after the
            // whole object has been read.
            compositeDecoder.endStructure(descriptor);
            return new User(input, userId, username, avatar, phoneNumber, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, Object object) {
            Intrinsics.checkNotNullParameter(encoder, "");
            // A null object passes the cast but fails this check; an object of another type fails
            // at the cast.
            Intrinsics.checkNotNullParameter((User) object, "");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            User.write$Self$podlytics_release((User) object, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class SerializerCompanion {
        private SerializerCompanion() {
            super();
        }

        /**
         * Returns the same Serializer instance on every call.
         */
        public final KSerializer<User> serializer() {
            return (KSerializer) User.Serializer.INSTANCE;
        }

        public SerializerCompanion(byte b) {
            this();
        }
    }
}
