/*
 * Carries a chat thread's type code, thread id and default thread type and converts them to and
 * from kotlinx.serialization formats. All three values are required, both when the object is built
 * from code and when it is decoded, and equality, hashing and toString use all three. The nested
 * Serializer writes elements 0 to 2 through write$Self$common. Its deserialize collects them into
 * locals and sets one bit per element in seen1; the marker constructor then throws a missing-field
 * exception unless seen1 contains all of mask 7.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chat thread profile details
 */
@Serializable
public final class ThreadProfileDetails {
    /**
     * Shared Companion whose serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final String typeCode;  // required
    private final long threadId;   // required
    private final int defaultThreadType; // required

    /**
     * typeCode must be non-null. threadId and defaultThreadType are stored unchecked, so any long
     * or int value, including zero or a negative one, is accepted.
     */
    public ThreadProfileDetails(String typeCode, long threadId, int defaultThreadType) {
        Intrinsics.checkNotNullParameter(typeCode, "");
        this.typeCode = typeCode;
        this.threadId = threadId;
        this.defaultThreadType = defaultThreadType;
    }

    /**
     * Writes the three elements at the indices the descriptor assigned. None has a default, so
     * every call writes all three.
     */
    public static final void write$Self$common(ThreadProfileDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.typeCode);
        output.encodeLongElement(serialDesc, 1, self.threadId);
        output.encodeIntElement(serialDesc, 2, self.defaultThreadType);
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final int getDefaultThreadType() {
        return this.defaultThreadType;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final KSerializer<ThreadProfileDetails> serializer() {
            return ThreadProfileDetails.Serializer.INSTANCE;
        }

        public Companion(byte marker) {
            this();
        }
    }

    @Override
    public final String toString() {
        return "ThreadProfileDetails(typeCode=" + this.typeCode + ", threadId=" + this.threadId + ", defaultThreadType=" + this.defaultThreadType + ")";
    }

    /**
     * Combines typeCode, threadId and defaultThreadType with the multiply-by-31 step over the same
     * fields equals checks, so equal instances share a hash.
     */
    @Override
    public final int hashCode() {
        int result = this.typeCode.hashCode();
        result = result * 31 + Long.hashCode(this.threadId);
        result = result * 31 + Integer.hashCode(this.defaultThreadType);
        return result;
    }

    /**
     * True only when the other object is a ThreadProfileDetails that matches in all three fields;
     * it stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadProfileDetails)) {
            return false;
        }
        ThreadProfileDetails threadProfileDetails = (ThreadProfileDetails) other;
        if (!Intrinsics.areEqual((Object) this.typeCode, (Object) threadProfileDetails.typeCode)) {
            return false;
        }
        if (this.threadId != threadProfileDetails.threadId) {
            return false;
        }
        if (this.defaultThreadType != threadProfileDetails.defaultThreadType) {
            return false;
        }
        return true;
    }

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
            // Three elements, indexed 0 to 2 in addElement order, each marked not optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadProfileDetails", (GeneratedSerializer) $this, 3);
            serialDesc.addElement("typeCode", false);
            serialDesc.addElement("threadId", false);
            serialDesc.addElement("defaultThreadType", false);
            descriptor = (SerialDescriptor) serialDesc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers ordered by element index (string, long, int), matching the encode and
            // decode calls for typeCode, threadId and defaultThreadType.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String typeCode;
            int defaultThreadType;
            int seen1;
            long threadId;
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder2.beginStructure(descriptor2);
            // Sequential formats supply all three elements in order, so seen1 is set to 7 (bits 1,
            // 2 and 4) at once.
            if (compositeDecoder.decodeSequentially()) {
                typeCode = compositeDecoder.decodeStringElement(descriptor2, 0);
                threadId = compositeDecoder.decodeLongElement(descriptor2, 1);
                defaultThreadType = compositeDecoder.decodeIntElement(descriptor2, 2);
                seen1 = 7;
            } else {
                // Placeholder values only make the locals definitely assigned. A field left at its
                // placeholder has its bit unset and is rejected by the constructor.
                typeCode = null;
                seen1 = 0;
                boolean downstreamChore = true;
                threadId = 0L;
                defaultThreadType = 0;
                // Loops until decodeElementIndex returns -1. Each case ORs in its element's bit,
                // and a duplicated element overwrites the earlier value.
                while (downstreamChore) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            downstreamChore = false;
                            break;
                        case 0:
                            typeCode = compositeDecoder.decodeStringElement(descriptor2, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            threadId = compositeDecoder.decodeLongElement(descriptor2, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            defaultThreadType = compositeDecoder.decodeIntElement(descriptor2, 2);
                            seen1 |= 4;
                            break;
                        // Indices beyond 2 raise UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor2);
            return new ThreadProfileDetails(seen1, typeCode, threadId, defaultThreadType, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object _v) {
            ThreadProfileDetails value = (ThreadProfileDetails) _v;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ThreadProfileDetails.write$Self$common(value, output, descriptor2);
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
     * deserialize passes its seen1 mask here along with a null marker.
     */
    public ThreadProfileDetails(int seen1, String typeCode, long threadId, int defaultThreadType, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 7 requires all three bits. For example, input with typeCode and threadId but no
        // defaultThreadType gives seen1 = 3, and 3 & 7 = 3, so the missing-field exception is
        // thrown and the zero placeholder is never stored.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, ThreadProfileDetails.Serializer.INSTANCE.getDescriptor());
        }
        this.typeCode = typeCode;
        this.threadId = threadId;
        this.defaultThreadType = defaultThreadType;
    }
}
