/*
 * Immutable value holding an orientation flag, a required URL string, and an optional Long id and
 * title. The nested serializer maps these to four ordered elements. Decoding collects the values
 * plus a presence bit mask and passes both to the mask-taking constructor, which rejects input
 * missing either required element and nulls any absent optional one. Encoding goes through
 * write$Self$common, which always writes the required pair and skips null optional ones unless the
 * format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FullScreenVideoPlayer {
    public static final Companion Companion = new Companion((byte) 0);
    private final boolean isLandscape;
    private final Long serviceId;
    private final String title;
    private final String url;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.support.common.FullScreenVideoPlayer", serializer, 4);
            // The second argument marks optionality: isLandscape and url (indices 0, 1) must
            // appear in input, while serviceId and title (2, 3) may be left out and then become
            // null.
            pluginGeneratedSerialDescriptor.addElement("isLandscape", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("serviceId", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Listed in element-index order; the id and title serializers are wrapped as nullable
            // so an explicit null is accepted for them.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Long serviceId = null;
            boolean isLandscape;
            String title;
            // Bit mask of the elements that were present in the input
            int seenFields;
            String url;
            // Sequential mode means the format supplies every element in index order, so all four
            // are read directly and the mask is set to 15 (bits 1, 2, 4 and 8) without checking.
            if (compositeDecoder.decodeSequentially()) {
                isLandscape = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                url = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                serviceId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
                title = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                seenFields = 15;
            } else {
                title = null;
                url = null;
                isLandscape = false;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order and -1 ends the structure; each known index
                    // sets its own bit, so url then isLandscape yields 2 | 1 = 3.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        isLandscape = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        url = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        // The value read so far is passed as the previous value; a key seen twice
                        // leaves the later reading in serviceId.
                        serviceId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, serviceId);
                        seenFields |= 4;
                    } else if (index == 3) {
                        title = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                        seenFields |= 8;
                    } else {
                        // Any other index ends decoding with UnknownFieldException, so adding an
                        // element to the descriptor needs a branch here too.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The null marker only selects the mask-taking constructor, which performs the
            // required-element check.
            return new FullScreenVideoPlayer(seenFields, isLandscape, url, serviceId, title, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for a value of another type, before the null
            // checks run.
            FullScreenVideoPlayer player = (FullScreenVideoPlayer) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(player, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Element writing is delegated so the class itself decides which optional elements to
            // omit.
            FullScreenVideoPlayer.write$Self$common(player, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer; the raw cast is needed because Serializer implements
         * the raw GeneratedSerializer type.
         */
        public final KSerializer<FullScreenVideoPlayer> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * A null url throws at once, while a null serviceId or title is allowed.
     */
    public FullScreenVideoPlayer(boolean isLandscape, String url, Long serviceId, String title) {
        Intrinsics.checkNotNullParameter(url, "");
        this.isLandscape = isLandscape;
        this.url = url;
        this.serviceId = serviceId;
        this.title = title;
    }

    /**
     * Example: mask 2 means only url was read; 2 & 3 = 2 differs from 3, so the missing-field
     * exception is thrown for isLandscape. Mask 3 passes and leaves serviceId and title null.
     */
    public FullScreenVideoPlayer(int seenFields, boolean isLandscape, String url, Long serviceId, String title, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.isLandscape = isLandscape;
        this.url = url;
        // Bit 4 clear means serviceId was absent, so null is stored whatever value was passed in.
        if ((seenFields & 4) == 0) {
            this.serviceId = null;
        } else {
            this.serviceId = serviceId;
        }
        if ((seenFields & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    /**
     * Required elements are always written; an optional one is written when non-null or when the
     * format asks for defaults, so a null id or title is normally left out and reads back as null
     * through the mask.
     */
    public static final void write$Self$common(FullScreenVideoPlayer fullScreenVideoPlayer, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, fullScreenVideoPlayer.isLandscape);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, fullScreenVideoPlayer.url);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || fullScreenVideoPlayer.serviceId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, fullScreenVideoPlayer.serviceId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || fullScreenVideoPlayer.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, fullScreenVideoPlayer.title);
        }
    }

    public final Long getServiceId() {
        return this.serviceId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isLandscape() {
        return this.isLandscape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullScreenVideoPlayer)) {
            return false;
        }
        FullScreenVideoPlayer fullScreenVideoPlayer = (FullScreenVideoPlayer) other;
        // All four properties take part; areEqual treats two nulls as equal, so unset ids or
        // titles compare equal.
        return this.isLandscape == fullScreenVideoPlayer.isLandscape && Intrinsics.areEqual((Object) this.url, (Object) fullScreenVideoPlayer.url) && Intrinsics.areEqual(this.serviceId, fullScreenVideoPlayer.serviceId) && Intrinsics.areEqual((Object) this.title, (Object) fullScreenVideoPlayer.title);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isLandscape);
        int hashCode2 = this.url.hashCode();
        Long serviceId = this.serviceId;
        int hashCode3 = serviceId == null ? 0 : serviceId.hashCode();
        String title = this.title;
        // Folds the four hashes with multiplier 31 in declaration order, using 0 for a null id or
        // title, so equal objects hash alike.
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean isLandscape = this.isLandscape;
        String url = this.url;
        Long serviceId = this.serviceId;
        String title = this.title;
        StringBuilder sb = new StringBuilder("FullScreenVideoPlayer(isLandscape=");
        sb.append(isLandscape);
        sb.append(", url=");
        sb.append(url);
        sb.append(", serviceId=");
        sb.append(serviceId);
        sb.append(", title=");
        sb.append(title);
        sb.append(")");
        return sb.toString();
    }
}
