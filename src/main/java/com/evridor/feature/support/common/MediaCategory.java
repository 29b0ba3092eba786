/*
 * Holds a media category, a nullable title plus a required long id, and converts it to and from
 * any kotlinx.serialization format. The nested serializer describes two elements, "title" at index
 * 0 (optional) and "categoryId" at index 1 (required). Its deserialize reads both into locals,
 * records which ones arrived in a bit mask, and passes them to the mask-taking constructor, which
 * throws if categoryId is missing. Encoding goes through write$Self$common, and
 * Companion.serializer() returns the single serializer instance.
 */
package com.evridor.feature.support.common;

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
public final class MediaCategory {
    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte parameter lets the static Companion field below build the instance while the
         * no-argument constructor stays private.
         */
        public /* synthetic */ Companion(byte b) {
            this();
        }

        public final KSerializer<MediaCategory> serializer() {
            return MediaCategorySerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor is built once, in the static block, and shared by
     * every call.
     */
    @Deprecated
    public static final class MediaCategorySerializer implements GeneratedSerializer<MediaCategory> {
        public static final MediaCategorySerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private MediaCategorySerializer() {
        }

        static {
            MediaCategorySerializer mediaCategorySerializer = new MediaCategorySerializer();
            INSTANCE = mediaCategorySerializer;
            // The element order set here (0 title, 1 categoryId) must match childSerializers and
            // the indices used in deserialize and write$Self$common.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.evridor.feature.support.common.MediaCategory",
                    mediaCategorySerializer, 2);
            // Passing true marks title optional, so a payload without it still decodes and title
            // ends up null; categoryId is required.
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("categoryId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    LongSerializer.INSTANCE
            };
        }

        @Override
        public final MediaCategory deserialize(Decoder decoder) {
            String title = null;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies every element in order, so both are read
            // directly and the mask stays 3 (both bits set).
            boolean decodeSequentially = beginStructure.decodeSequentially();
            int seenMask = 3;
            long categoryId;
            if (decodeSequentially) {
                title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, (Object) null);
                categoryId = beginStructure.decodeLongElement(serialDescriptor, 1);
            } else {
                int decodedMask = 0;
                long decodedCategoryId = 0;
                boolean decoding = true;
                // Reads elements in whatever order they arrive until decodeElementIndex returns
                // -1, and rejects any index other than 0 or 1. For example, {"categoryId":7} ends
                // with mask 2, a null title and id 7, while {"title":"x"} ends with mask 1.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The current title is passed as the previous value, so a repeated title
                        // element replaces the earlier one.
                        title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, (Object) title);
                        decodedMask |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedCategoryId = beginStructure.decodeLongElement(serialDescriptor, 1);
                        decodedMask |= 2;
                    }
                }
                categoryId = decodedCategoryId;
                seenMask = decodedMask;
            }
            // The structure is closed before the constructor checks the mask, so a missing id is
            // reported only after the whole input has been read.
            beginStructure.endStructure(serialDescriptor);
            return new MediaCategory(seenMask, title, categoryId, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, MediaCategory mediaCategory) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(mediaCategory, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Writes the fields between beginStructure and endStructure, the same pairing that
            // deserialize uses.
            MediaCategory.write$Self$common(mediaCategory, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    private final String title;
    private final long categoryId;

    // Used by the generated serializer; bit 0 of seenMask marks title as present, bit 1 categoryId.
    public MediaCategory(int seenMask, String title, long categoryId, SerializationConstructorMarker marker) {
        // A cleared bit 1 means categoryId never arrived. For example, mask 1 gives 1 & 2 = 0,
        // which raises the missing-field exception with required mask 2.
        if (2 != (seenMask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, MediaCategorySerializer.INSTANCE.getDescriptor());
        }
        // The title argument is ignored unless bit 0 is set, so a value passed without its
        // presence bit cannot end up stored.
        if ((seenMask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.categoryId = categoryId;
    }

    public static final void write$Self$common(MediaCategory mediaCategory, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A null title is skipped unless the encoder asks for defaults, and decoding the omission
        // restores null; categoryId is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || mediaCategory.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mediaCategory.title);
        }
        compositeEncoder.encodeLongElement(serialDescriptor, 1, mediaCategory.categoryId);
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Direct constructor with no validation; title may be null.
     */
    public MediaCategory(String title, long categoryId) {
        this.title = title;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaCategory)) {
            return false;
        }
        MediaCategory mediaCategory = (MediaCategory) obj;
        // Intrinsics.areEqual compares the titles while allowing either one to be null.
        return Intrinsics.areEqual((Object) this.title, (Object) mediaCategory.title) && this.categoryId == mediaCategory.categoryId;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null title contributes 0. For example, title null and id 5 hash to 0 * 31 +
        // Long.hashCode(5) = 5.
        return ((str == null ? 0 : str.hashCode()) * 31) + Long.hashCode(this.categoryId);
    }

    @Override
    public final String toString() {
        String str = MediaCategory.this.title;
        long id = MediaCategory.this.categoryId;
        StringBuilder sb = new StringBuilder("MediaCategory(title=");
        sb.append(str);
        sb.append(", categoryId=");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }

    public static final Companion Companion = new Companion((byte) 0);
}
