/*
 * Holds one thread message's three long identifiers and times plus two optional strings as an
 * immutable value, and maps it to and from kotlinx.serialization formats. The nested Serializer
 * singleton builds a five-element descriptor once, in its static block. serialize opens a
 * structure and hands the field writing to write$Self$common. deserialize reads the elements
 * either in fixed order or by index, records each one it sees as a bit, then passes that bitmask
 * to the marker constructor, which rejects input lacking any of the three longs.
 * Companion.serializer exposes the same singleton, and equals and hashCode compare all five
 * fields.
 */
package com.evridor.feature.chat.common;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ThreadImageGallery {
    private final String message;
    /**
     * Nullable like message; when absent from decoded input both end up null, and when null they
     * may be left out of encoded output.
     */
    private final String metadata;
    private final long messageId;
    private final long messageTime;
    private final long threadId;
    /**
     * Static handle through which callers reach serializer(); the byte argument only selects the
     * non-private constructor.
     */
    public static final ThreadImageGallery.Companion Companion = new ThreadImageGallery.Companion((byte) 0);

    /**
     * Writes elements in descriptor index order 0 to 4, and the three longs are always written.
     */
    public static final void write$Self$common(ThreadImageGallery self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.threadId);
        output.encodeLongElement(serialDesc, 1, self.messageId);
        output.encodeLongElement(serialDesc, 2, self.messageTime);
        // A null metadata equals its default, so it is written only if the format asks for
        // defaults; a non-null value is always written. For example, with metadata null and
        // defaults off, element 3 is omitted and decoding restores null.
        if(output.shouldEncodeElementDefault(serialDesc, 3) || self.metadata != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy)StringSerializer.INSTANCE, self.metadata);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 4) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, (SerializationStrategy)StringSerializer.INSTANCE, self.message);
        }

    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final long getMessageId() {
        return this.messageId;
    }

    public final long getMessageTime() {
        return this.messageTime;
    }

    public final String getMetadata() {
        return this.metadata;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Accepts null for metadata and message and performs no checks on the longs.
     */
    public ThreadImageGallery(long threadId, long messageId, long messageTime, String metadata, String message) {
        this.threadId = threadId;
        this.messageId = messageId;
        this.messageTime = messageTime;
        this.metadata = metadata;
        this.message = message;
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public ThreadImageGallery(int seen, long threadId, long messageId, long messageTime, String metadata, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 is binary 111, the bits for elements 0 to 2. For example, seen 5 (threadId and
        // messageTime only) fails because bit 1 for messageId is clear, and the descriptor is
        // passed so the error can name what is missing.
        if((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ThreadImageGallery.Serializer.INSTANCE.getDescriptor());
        }

        this.threadId = threadId;
        this.messageId = messageId;
        this.messageTime = messageTime;
        // Bit 8 is element 3; when it is clear, metadata gets its null default whatever the
        // argument holds, and bit 16 does the same for message below.
        if((seen & 8) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }

        if((seen & 16) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

    }

    @Override
    public String toString() {
        long threadId = this.threadId;
        long messageId = this.messageId;
        long messageTime = this.messageTime;
        String metadata = this.metadata;
        String message = this.message;
        return "ThreadImageGallery(threadId=" + threadId + ", messageId=" + messageId + ", messageTime=" + messageTime + ", metadata=" + metadata + ", message=" + message + ')';
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with factor 31, and a null string contributes 0,
        // so objects equal under equals hash alike.
        int result = Long.hashCode(this.threadId);
        result = (result * 31 + Long.hashCode(this.messageId)) * 31 + Long.hashCode(this.messageTime);
        int metadataHash;
        if(this.metadata == null) {
            metadataHash = 0;
        } else {
            metadataHash = this.metadata.hashCode();
        }

        result = result * 31 + metadataHash;
        int messageHash = 0;
        if(this.message != null) {
            messageHash = this.message.hashCode();
        }

        return result * 31 + messageHash;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // Identity returns true at once; otherwise the labelled block breaks to the true path only
        // when other is this class and all five fields match, with Intrinsics.areEqual treating
        // two nulls as equal.
        if(this != other) {
            check: {
                if(other instanceof ThreadImageGallery) {
                    ThreadImageGallery gallery = (ThreadImageGallery)other;
                    if(this.threadId == gallery.threadId && this.messageId == gallery.messageId && this.messageTime == gallery.messageTime && Intrinsics.areEqual((Object)this.metadata, (Object)gallery.metadata) && Intrinsics.areEqual((Object)this.message, (Object)gallery.message)) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared singleton rather than creating a serializer.
         */
        public final KSerializer<ThreadImageGallery> serializer() {
            return (KSerializer)ThreadImageGallery.Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final ThreadImageGallery.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public ThreadImageGallery deserialize(Decoder decoder) {
            // Throws if decoder is null, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "");
            // Locals start at defaults so that every constructor argument has a value even when an
            // element was never read; the seen bitmask, not these values, decides what counts as
            // absent.
            long threadId = 0L;
            long messageTime = 0L;
            String metadata = null;
            String message = null;
            long messageId = 0L;
            boolean reading = true;
            int seen = 0;
            SerialDescriptor serialDesc = ThreadImageGallery.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // When the format guarantees all elements in order, the five are read directly and
            // seen becomes 31 (bits 0 to 4), so nothing is treated as missing.
            if((input.decodeSequentially())) {
                threadId = input.decodeLongElement(ThreadImageGallery.Serializer.descriptor, 0);
                messageId = input.decodeLongElement(ThreadImageGallery.Serializer.descriptor, 1);
                messageTime = input.decodeLongElement(ThreadImageGallery.Serializer.descriptor, 2);
                metadata = (String)input.decodeNullableSerializableElement(ThreadImageGallery.Serializer.descriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, null);
                message = (String)input.decodeNullableSerializableElement(ThreadImageGallery.Serializer.descriptor, 4, (DeserializationStrategy)StringSerializer.INSTANCE, null);
                seen = 31;
            } else {
                int flags = 0;

                while(reading) {
                    // -1 means the structure has ended, 0 to 4 follow descriptor order, and any
                    // other index throws UnknownFieldException.
                    int index = input.decodeElementIndex(ThreadImageGallery.Serializer.descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            threadId = input.decodeLongElement(ThreadImageGallery.Serializer.descriptor, 0);
                            flags |= 1;
                            break;
                        case 1:
                            messageId = input.decodeLongElement(ThreadImageGallery.Serializer.descriptor, 1);
                            flags |= 2;
                            break;
                        case 2:
                            messageTime = input.decodeLongElement(ThreadImageGallery.Serializer.descriptor, 2);
                            flags |= 4;
                            break;
                        case 3:
                            // The current value is passed as the previous one, so a repeated
                            // element replaces the earlier read and its bit is set again.
                            metadata = input.decodeNullableSerializableElement(ThreadImageGallery.Serializer.descriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, metadata);
                            flags |= 8;
                            break;
                        case 4:
                            message = input.decodeNullableSerializableElement(ThreadImageGallery.Serializer.descriptor, 4, (DeserializationStrategy)StringSerializer.INSTANCE, message);
                            flags |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seen = flags;
            }

            // Closes the structure after every read and before the instance is built.
            input.endStructure(ThreadImageGallery.Serializer.descriptor);
            // The null marker only selects the bitmask constructor, which applies the
            // required-field check and the null defaults.
            return new ThreadImageGallery(seen, threadId, messageId, messageTime, metadata, message, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ThreadImageGallery value = (ThreadImageGallery)obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDesc = ThreadImageGallery.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ThreadImageGallery.write$Self$common(value, output, ThreadImageGallery.Serializer.descriptor);
            output.endStructure(ThreadImageGallery.Serializer.descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match the descriptor indices; the two string serializers are wrapped as
            // nullable to match the optional fields.
            KSerializer[] serializers = new KSerializer[]{(KSerializer) LongSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is set before the descriptor is built, and the descriptor is given this
            // instance as its serializer.
            ThreadImageGallery.Serializer instance = new ThreadImageGallery.Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadImageGallery", (GeneratedSerializer)instance, 5);
            serialDesc.addElement("threadId", false);
            serialDesc.addElement("messageId", false);
            serialDesc.addElement("messageTime", false);
            // true marks metadata and message optional, matching the null defaults in the bitmask
            // constructor, while the three longs above are required.
            serialDesc.addElement("metadata", true);
            serialDesc.addElement("message", true);
            descriptor = (SerialDescriptor)serialDesc;
        }
    }
}
