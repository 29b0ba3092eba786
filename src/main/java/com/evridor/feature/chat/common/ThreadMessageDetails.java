/*
 * Holds the nine values that describe a chat thread message (a type code, a channel flag, the
 * message, user and thread ids, an ownership flag and reaction data) and converts them to and from
 * kotlinx.serialization formats. Values are fixed at construction, and equality, hashing and
 * printing work field by field. The nested Serializer singleton drives both directions: serialize
 * wraps the static write$Self$common between beginStructure and endStructure. deserialize reads
 * elements into locals and sets one bit per element index in a mask, then hands both to the marker
 * constructor. That constructor rejects input that lacks any field other than isChannel, and
 * stores false for isChannel when it is absent.
 */
package com.evridor.feature.chat.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

/**
 * Chat thread message details class
 * **/
@Serializable
public final class ThreadMessageDetails {
    /**
     * Single shared Companion, built through the byte-marker constructor; its serializer() is the
     * entry point for getting this class's KSerializer.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final String typeCode;
    private final boolean isChannel;
    private final long messageId;
    private final long chatUserId;
    private final boolean isMessageOwner;
    private final boolean openReactionsByDefault;
    private final long threadId;
    private final long reactionCount;
    private final String reactionsHash;

    /**
     * Builds an instance directly from code. typeCode and reactionsHash must be non-null or the
     * Kotlin intrinsic check throws, while every primitive is stored as given with no range check,
     * so zero or negative ids are accepted.
     */
    public ThreadMessageDetails(String type, boolean isChannel, long messageId, long chatUserId, boolean isMessageOwner, boolean openReactionsByDefault, long threadId, long reactionCount, String reactionsHash) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(reactionsHash, "");
        this.typeCode = type;
        this.isChannel = isChannel;
        this.messageId = messageId;
        this.chatUserId = chatUserId;
        this.isMessageOwner = isMessageOwner;
        this.openReactionsByDefault = openReactionsByDefault;
        this.threadId = threadId;
        this.reactionCount = reactionCount;
        this.reactionsHash = reactionsHash;
    }

    /**
     * Writes the fields in descriptor index order 0 to 8, the same indices deserialize switches
     * on, so any reordering here must be mirrored in the descriptor and the decoder.
     * Serializer.serialize calls it between beginStructure and endStructure.
     */
    public static final void write$Self$common(ThreadMessageDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.typeCode);
        // isChannel has a default value, so it is only written when required or non-default
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isChannel) {
            output.encodeBooleanElement(serialDesc, 1, self.isChannel);
        }
        // Each remaining element is written unconditionally because the descriptor marks it as not
        // optional; a decoder reading output without one of them would fail the marker
        // constructor's mask check.
        output.encodeLongElement(serialDesc, 2, self.messageId);
        output.encodeLongElement(serialDesc, 3, self.chatUserId);
        output.encodeBooleanElement(serialDesc, 4, self.isMessageOwner);
        output.encodeBooleanElement(serialDesc, 5, self.openReactionsByDefault);
        output.encodeLongElement(serialDesc, 6, self.threadId);
        output.encodeLongElement(serialDesc, 7, self.reactionCount);
        output.encodeStringElement(serialDesc, 8, self.reactionsHash);
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final boolean isChannel() {
        return this.isChannel;
    }

    public final long getMessageId() {
        return this.messageId;
    }

    public final long getChatUserId() {
        return this.chatUserId;
    }

    public final boolean isMessageOwner() {
        return this.isMessageOwner;
    }

    public final boolean getOpenReactionsByDefault() {
        return this.openReactionsByDefault;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final long getReactionCount() {
        return this.reactionCount;
    }

    public final String getReactionsHash() {
        return this.reactionsHash;
    }

    /**
     * Holds the static serializer accessor. The public byte constructor ignores its argument and
     * delegates to the private one, and the outer class's static Companion field is created
     * through it.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public final KSerializer<ThreadMessageDetails> serializer() {
            return ThreadMessageDetails.Serializer.INSTANCE;
        }

        public Companion(byte marker) {
            this();
        }
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with strings inserted unquoted.
        return "ThreadMessageDetails(typeCode=" + this.typeCode + ", isChannel=" + this.isChannel + ", messageId=" + this.messageId + ", chatUserId=" + this.chatUserId + ", isMessageOwner=" + this.isMessageOwner + ", openReactionsByDefault=" + this.openReactionsByDefault + ", threadId=" + this.threadId + ", reactionCount=" + this.reactionCount + ", reactionsHash=" + this.reactionsHash + ")";
    }

    /**
     * Folds all nine fields in declaration order with the multiply-by-31 step, over the same
     * fields equals compares, so equal instances hash equally; int overflow simply wraps around.
     */
    @Override
    public final int hashCode() {
        int result = this.typeCode.hashCode();
        result = result * 31 + Boolean.hashCode(this.isChannel);
        result = result * 31 + Long.hashCode(this.messageId);
        result = result * 31 + Long.hashCode(this.chatUserId);
        result = result * 31 + Boolean.hashCode(this.isMessageOwner);
        result = result * 31 + Boolean.hashCode(this.openReactionsByDefault);
        result = result * 31 + Long.hashCode(this.threadId);
        result = result * 31 + Long.hashCode(this.reactionCount);
        result = result * 31 + this.reactionsHash.hashCode();
        return result;
    }

    /**
     * Compares all nine fields one at a time, using Intrinsics.areEqual for the two strings and ==
     * for the primitives, and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadMessageDetails)) {
            return false;
        }
        ThreadMessageDetails threadMessageDetails = (ThreadMessageDetails) other;
        if (!Intrinsics.areEqual((Object) this.typeCode, (Object) threadMessageDetails.typeCode)) {
            return false;
        }
        if (this.isChannel != threadMessageDetails.isChannel) {
            return false;
        }
        if (this.messageId != threadMessageDetails.messageId) {
            return false;
        }
        if (this.chatUserId != threadMessageDetails.chatUserId) {
            return false;
        }
        if (this.isMessageOwner != threadMessageDetails.isMessageOwner) {
            return false;
        }
        if (this.openReactionsByDefault != threadMessageDetails.openReactionsByDefault) {
            return false;
        }
        if (this.threadId != threadMessageDetails.threadId) {
            return false;
        }
        if (this.reactionCount != threadMessageDetails.reactionCount) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.reactionsHash, (Object) threadMessageDetails.reactionsHash)) {
            return false;
        }
        return true;
    }

    /**
     * Singleton KSerializer that owns the descriptor. Encoding, decoding and the marker
     * constructor's missing-field report all use that descriptor.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
            super();
        }

        static {
            Serializer $this = new Serializer();
            INSTANCE = $this;
            // Describes nine elements. Each addElement call takes the next index, 0 to 8, and
            // write$Self$common and deserialize use those same indices. The boolean marks the
            // element optional and is true only for isChannel.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadMessageDetails", (GeneratedSerializer) $this, 9);
            serialDesc.addElement("typeCode", false);
            serialDesc.addElement("isChannel", true);
            serialDesc.addElement("messageId", false);
            serialDesc.addElement("chatUserId", false);
            serialDesc.addElement("isMessageOwner", false);
            serialDesc.addElement("openReactionsByDefault", false);
            serialDesc.addElement("threadId", false);
            serialDesc.addElement("reactionCount", false);
            serialDesc.addElement("reactionsHash", false);
            descriptor = (SerialDescriptor) serialDesc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, placed by descriptor index, so position 1 is
            // BooleanSerializer for isChannel and position 8 is StringSerializer for
            // reactionsHash.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Bit i is set once element i has been read, so isChannel sets 2 and reactionsHash
            // sets 256; the marker constructor checks the result against its required mask.
            int didDecode = 0;
            int index;
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder2.beginStructure(descriptor2);
            String typeCode;
            boolean isChannel;
            long messageId;
            long chatUserId;
            boolean isMessageOwner;
            boolean openReactionsByDefault;
            long threadId;
            long reactionCount;
            String reactionsHash;
            // When the format says elements arrive in order with none skipped, all nine are read
            // directly by index. The mask is then set to 511, every bit from 1 through 256.
            if (compositeDecoder.decodeSequentially()) {
                typeCode = compositeDecoder.decodeStringElement(descriptor2, 0);
                isChannel = compositeDecoder.decodeBooleanElement(descriptor2, 1);
                messageId = compositeDecoder.decodeLongElement(descriptor2, 2);
                chatUserId = compositeDecoder.decodeLongElement(descriptor2, 3);
                isMessageOwner = compositeDecoder.decodeBooleanElement(descriptor2, 4);
                openReactionsByDefault = compositeDecoder.decodeBooleanElement(descriptor2, 5);
                threadId = compositeDecoder.decodeLongElement(descriptor2, 6);
                reactionCount = compositeDecoder.decodeLongElement(descriptor2, 7);
                reactionsHash = compositeDecoder.decodeStringElement(descriptor2, 8);
                didDecode = 511;
            } else {
                // Placeholders only make each local definitely assigned. A required field left at
                // its placeholder is rejected by the constructor's mask check, and isChannel keeps
                // false when absent.
                typeCode = null;
                reactionCount = 0L;
                reactionsHash = null;
                boolean downstreamChore = true;
                openReactionsByDefault = false;
                isMessageOwner = false;
                isChannel = false;
                threadId = 0L;
                messageId = 0L;
                chatUserId = 0L;
                // Reads elements in whatever order the format yields them until decodeElementIndex
                // returns -1. A repeated index overwrites the earlier value and sets the same bit
                // again.
                while (downstreamChore) {
                    index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            downstreamChore = false;
                            break;
                        case 0:
                            typeCode = compositeDecoder.decodeStringElement(descriptor2, 0);
                            didDecode |= 1;
                            break;
                        case 1:
                            isChannel = compositeDecoder.decodeBooleanElement(descriptor2, 1);
                            didDecode |= 2;
                            break;
                        case 2:
                            messageId = compositeDecoder.decodeLongElement(descriptor2, 2);
                            didDecode |= 4;
                            break;
                        case 3:
                            chatUserId = compositeDecoder.decodeLongElement(descriptor2, 3);
                            didDecode |= 8;
                            break;
                        case 4:
                            isMessageOwner = compositeDecoder.decodeBooleanElement(descriptor2, 4);
                            didDecode |= 16;
                            break;
                        case 5:
                            openReactionsByDefault = compositeDecoder.decodeBooleanElement(descriptor2, 5);
                            didDecode |= 32;
                            break;
                        case 6:
                            threadId = compositeDecoder.decodeLongElement(descriptor2, 6);
                            didDecode |= 64;
                            break;
                        case 7:
                            reactionCount = compositeDecoder.decodeLongElement(descriptor2, 7);
                            didDecode |= 128;
                            break;
                        case 8:
                            reactionsHash = compositeDecoder.decodeStringElement(descriptor2, 8);
                            didDecode |= 256;
                            break;
                        // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the instance is built;
            // validation of didDecode happens afterwards, in the marker constructor.
            compositeDecoder.endStructure(descriptor2);
            return new ThreadMessageDetails(didDecode, typeCode, isChannel, messageId, chatUserId, isMessageOwner, openReactionsByDefault, threadId, reactionCount, reactionsHash, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object _v) {
            ThreadMessageDetails value = (ThreadMessageDetails) _v;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ThreadMessageDetails.write$Self$common(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * deserialize builds instances through this constructor. seen1 is its mask of decoded element
     * indices, and the trailing marker argument is passed as null.
     */
    public ThreadMessageDetails(int seen1, String typeCode, boolean isChannel, long messageId, long chatUserId, boolean isMessageOwner, boolean openReactionsByDefault, long threadId, long reactionCount, String reactionsHash, SerializationConstructorMarker serializationConstructorMarker) {
        // every field except isChannel is required
        if (509 != (seen1 & 509)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 509, ThreadMessageDetails.Serializer.INSTANCE.getDescriptor());
        }
        this.typeCode = typeCode;
        // A clear bit 2 means isChannel was absent from the input, so false is stored whatever
        // placeholder was passed in.
        this.isChannel = (seen1 & 2) == 0 ? false : isChannel;
        this.messageId = messageId;
        this.chatUserId = chatUserId;
        this.isMessageOwner = isMessageOwner;
        this.openReactionsByDefault = openReactionsByDefault;
        this.threadId = threadId;
        this.reactionCount = reactionCount;
        this.reactionsHash = reactionsHash;
    }
}
