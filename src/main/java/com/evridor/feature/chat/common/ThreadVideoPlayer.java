/*
 * Holds a message's identifiers as an immutable value and converts it to and from any
 * kotlinx.serialization format: a required hashcode, an optional message text and file name, and
 * the message and thread ids. Serializer.serialize opens a structure and hands the work to
 * write$Self$common. Serializer.deserialize records each element it reads as one bit in a mask,
 * then passes that mask to the marker constructor, which rejects input that lacks a required
 * element. The element indices 0 to 4 are shared by the descriptor, the writer, the reader and
 * childSerializers, so all four must stay in step.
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
public final class ThreadVideoPlayer {
    private final String fileName;
    private final String hashcode;
    private final long messageId;
    private final String message;
    private final long threadId;

    public static final Companion Companion = new Companion((byte) 0);

    public final String getHashcode() {
        return this.hashcode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final long getMessageId() {
        return this.messageId;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    /**
     * Only hashcode is null-checked; checkNotNullParameter throws if it is null. The message and
     * fileName arguments may be null.
     */
    public ThreadVideoPlayer(String hashcode, String message, String fileName, long messageId, long threadId) {
        Intrinsics.checkNotNullParameter(hashcode, "");
        this.hashcode = hashcode;
        this.message = message;
        this.fileName = fileName;
        this.messageId = messageId;
        this.threadId = threadId;
    }

    /**
     * Writes elements by index. Index 0 (hashcode) and indices 3 and 4 (the ids) are always
     * written. Indices 1 and 2 are skipped when null unless the format's
     * shouldEncodeElementDefault returns true for that index. The reader restores a skipped
     * element as null, so a null field survives a round trip either way.
     */
    public static final void write$Self$common(ThreadVideoPlayer threadVideoPlayer, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, threadVideoPlayer.hashcode);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || threadVideoPlayer.message != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, threadVideoPlayer.message);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || threadVideoPlayer.fileName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, threadVideoPlayer.fileName);
        }
        compositeEncoder.encodeLongElement(serialDescriptor, 3, threadVideoPlayer.messageId);
        compositeEncoder.encodeLongElement(serialDescriptor, 4, threadVideoPlayer.threadId);
    }

    /**
     * Used only by Serializer.deserialize. Each bit in seen marks an element that was read: 1
     * hashcode, 2 message, 4 fileName, 8 messageId, 16 threadId. For example, input with only
     * hashcode and messageId gives seen 9, and 9 & 25 is 9, not 25, so it throws a missing-field
     * exception built from the descriptor.
     */
    public ThreadVideoPlayer(int seen, String hashcode, String message, String fileName, long messageId, long threadId, SerializationConstructorMarker marker) {
        // hashcode, messageId and threadId are required
        if (25 != (seen & 25)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 25, Serializer.INSTANCE.getDescriptor());
        }
        this.hashcode = hashcode;
        // A clear bit 2 means the input had no message element, so it falls back to null, the same
        // default the writer skips.
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        // Bit 4 works the same way for fileName.
        if ((seen & 4) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        this.messageId = messageId;
        this.threadId = threadId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadVideoPlayer)) {
            return false;
        }
        ThreadVideoPlayer threadVideoPlayer = (ThreadVideoPlayer) obj;
        if (!Intrinsics.areEqual(this.hashcode, threadVideoPlayer.hashcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, threadVideoPlayer.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, threadVideoPlayer.fileName)) {
            return false;
        }
        if (this.messageId != threadVideoPlayer.messageId) {
            return false;
        }
        return this.threadId == threadVideoPlayer.threadId;
    }

    /**
     * Combines the same five fields that equals compares, so equal values always hash alike.
     */
    @Override
    public final int hashCode() {
        String hashcode = this.hashcode;
        int fileNameHash = 0;
        int hashCode = hashcode.hashCode();
        String message = this.message;
        int messageHash = message != null ? message.hashCode() : 0;
        String fileName = this.fileName;
        if (fileName != null) {
            fileNameHash = fileName.hashCode();
        }
        // Folds the fields with multiplier 31, hashcode first and threadId last; a null message or
        // fileName contributes 0. Reordering these terms changes every hash value.
        return (((((((hashCode * 31) + messageHash) * 31) + fileNameHash) * 31) + Long.hashCode(this.messageId)) * 31) + Long.hashCode(this.threadId);
    }

    @Override
    public final String toString() {
        String hashcode = this.hashcode;
        String message = this.message;
        String fileName = this.fileName;
        return "ThreadVideoPlayer(hashcode=" + hashcode + ", message=" + message + ", fileName=" + fileName + ", messageId=" + this.messageId + ", threadId=" + this.threadId + ")";
    }

    /**
     * A single shared instance, built in the static block together with its descriptor, that reads
     * and writes the five fields by index.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element names and their order fix the indices 0 to 4 used below. The second
            // addElement argument marks an element optional: only message and fileName are
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadVideoPlayer", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("hashcode", false);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("fileName", true);
            pluginGeneratedSerialDescriptor.addElement("messageId", false);
            pluginGeneratedSerialDescriptor.addElement("threadId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // One serializer per index. Indices 1 and 2 use nullable string serializers so null
            // can be encoded and decoded.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            long threadId;
            long messageId;
            int seen;
            String message;
            String fileName;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // A format that returns true here supplies every element in index order, so all five
            // are read directly, with no index loop.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            String hashcode = null;
            if (decodeSequentially) {
                hashcode = beginStructure.decodeStringElement(descriptor2, 0);
                message = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                fileName = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                messageId = beginStructure.decodeLongElement(descriptor2, 3);
                threadId = beginStructure.decodeLongElement(descriptor2, 4);
                // 31 sets all five bits, so the required-field check in the constructor always
                // passes on this path.
                seen = 31;
            } else {
                boolean reading = true;
                threadId = 0;
                messageId = 0;
                seen = 0;
                message = null;
                fileName = null;
                // Reads elements in whatever order the format gives them until decodeElementIndex
                // returns -1 (DECODE_DONE). A repeated index overwrites the earlier value, and the
                // nullable reads receive the current value as their previous value.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            hashcode = beginStructure.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            message = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            fileName = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, fileName);
                            seen |= 4;
                        } else if (decodeElementIndex == 3) {
                            messageId = beginStructure.decodeLongElement(descriptor2, 3);
                            seen |= 8;
                        } else if (decodeElementIndex != 4) {
                            // Any index outside 0 to 4 aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            threadId = beginStructure.decodeLongElement(descriptor2, 4);
                            seen |= 16;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // endStructure runs before the object is built, so a missing-field exception is raised
            // only after the format has finished the structure.
            beginStructure.endStructure(descriptor2);
            // Hands the mask to the marker constructor, which throws unless bits 1, 8 and 16 are
            // all set.
            return new ThreadVideoPlayer(seen, hashcode, message, fileName, messageId, threadId, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            ThreadVideoPlayer threadVideoPlayer = (ThreadVideoPlayer) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(threadVideoPlayer, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            write$Self$common(threadVideoPlayer, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Returns the shared Serializer instance rather than a new one.
         */
        public final KSerializer<ThreadVideoPlayer> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
