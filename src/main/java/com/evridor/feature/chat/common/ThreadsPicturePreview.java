/*
 * Wraps one required link string as an immutable value that kotlinx.serialization can encode and
 * decode. Serializer.serialize opens a structure and delegates to write$Self$common, which writes
 * the link as element 0. Serializer.deserialize reads element 0 either directly or inside an index
 * loop, recording it as bit 1 of a mask. The marker constructor checks that mask before storing
 * the link.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ThreadsPicturePreview {
    private final String link;

    public static final Companion Companion = new Companion((byte) 0);

    public final String getLink() {
        return this.link;
    }

    /**
     * Throws if link is null, so a value built here always holds a non-null link.
     */
    public ThreadsPicturePreview(String link) {
        Intrinsics.checkNotNullParameter(link, "");
        this.link = link;
    }

    /**
     * Always writes the link. Unlike the optional fields elsewhere, it has no default to skip.
     */
    public static final void write$Self$common(ThreadsPicturePreview threadsPicturePreview, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, threadsPicturePreview.link);
    }

    /**
     * Used only by Serializer.deserialize. For example, input with no link element leaves seen at
     * 0; 0 & 1 is 0, not 1, so it throws a missing-field exception built from the descriptor. When
     * bit 1 is set, link came from decodeStringElement and is not null.
     */
    public ThreadsPicturePreview(int seen, String link, SerializationConstructorMarker marker) {
        // link is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadsPicturePreview)) {
            return false;
        }
        // Two previews are equal exactly when their link strings are equal.
        return Intrinsics.areEqual(this.link, ((ThreadsPicturePreview) obj).link);
    }

    @Override
    public final int hashCode() {
        // Needs no null guard, because both constructors leave link non-null.
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        String link = this.link;
        return "ThreadsPicturePreview(link=" + link + ")";
    }

    /**
     * A single shared instance, created in the static block along with its one-element descriptor.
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
            // The descriptor has exactly one element, and false marks link as required. Element 0
            // here must match the index used by the writer and the reader.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadsPicturePreview", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("link", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // A single plain string serializer with no nullable wrapper, because link may not be
            // null.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            String link;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            int seen = 0;
            // A sequential format supplies element 0 directly, so bit 1 is set at once.
            if (decodeSequentially) {
                link = beginStructure.decodeStringElement(descriptor2, 0);
                seen = 1;
            } else {
                boolean reading = true;
                link = null;
                // Loops until decodeElementIndex returns -1 (DECODE_DONE). Any index other than 0
                // throws UnknownFieldException, and a repeated link element overwrites the earlier
                // one.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        link = beginStructure.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed first; the constructor then validates the mask and throws if
            // link never appeared.
            beginStructure.endStructure(descriptor2);
            return new ThreadsPicturePreview(seen, link, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for any other type; after it, both the encoder
            // and the value are null-checked.
            ThreadsPicturePreview threadsPicturePreview = (ThreadsPicturePreview) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(threadsPicturePreview, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            write$Self$common(threadsPicturePreview, beginStructure, serialDescriptor);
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
         * Returns the shared Serializer instance rather than creating a new one.
         */
        public final KSerializer<ThreadsPicturePreview> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
