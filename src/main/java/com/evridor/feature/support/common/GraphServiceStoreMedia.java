/*
 * Immutable holder of one nullable title string, serialized as a single required element. Its only
 * constructor takes the presence mask built by the nested serializer and throws unless bit 1 is
 * set, so the title element must have been read; encoding always writes the title, even when null.
 * Equality, hashing and text all depend on the title alone.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GraphServiceStoreMedia {
    public static final Companion Companion = new Companion((byte) 0);
    private final String title;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.support.common.GraphServiceStoreMedia", serializer, 1);
            // Required element: its key must be in the input, though null is an accepted value.
            pluginGeneratedSerialDescriptor.addElement("title", false);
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
            // Nullable wrapper around the string serializer so null titles pass in both
            // directions.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit mask of the elements that were present in the input
            int seenFields = 1;
            String title;
            // Sequential decoding reads element 0 directly and relies on the mask's starting value
            // of 1.
            if (compositeDecoder.decodeSequentially()) {
                title = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            } else {
                title = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // Loops until -1; for input {} the loop ends with the mask still 0, and the
                    // constructor then throws a missing-field exception.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Passes the title read so far as the previous value; a second title key
                        // leaves the later reading in place.
                        title = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                        seenFields = 1;
                    } else {
                        // Any index other than -1 and 0 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field failure comes after
            // the decoder has consumed the whole object.
            compositeDecoder.endStructure(serialDescriptor);
            return new GraphServiceStoreMedia(seenFields, title, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Casts before the null checks, so a wrong type surfaces as ClassCastException.
            GraphServiceStoreMedia media = (GraphServiceStoreMedia) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(media, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GraphServiceStoreMedia.write$Self$common(media, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public final KSerializer<GraphServiceStoreMedia> serializer() {
            // Returns the one shared serializer; the raw cast bridges the untyped
            // GeneratedSerializer interface.
            return (KSerializer) Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public GraphServiceStoreMedia(int seenFields, String title, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: mask 1 gives 1 & 1 = 1 and the title, possibly null, is stored; mask 0 fails
        // and reports title as missing.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
    }

    public static final void write$Self$common(GraphServiceStoreMedia graphServiceStoreMedia, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // No default check here: the title is always encoded, null included, because decoding
        // treats an absent title as an error.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, graphServiceStoreMedia.title);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphServiceStoreMedia)) {
            return false;
        }
        // Two instances with null titles are equal, since areEqual accepts two nulls.
        return Intrinsics.areEqual((Object) this.title, (Object) ((GraphServiceStoreMedia) other).title);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Null titles hash to 0, consistent with equals.
        if (title == null) {
            return 0;
        }
        return title.hashCode();
    }

    @Override
    public final String toString() {
        String title = this.title;
        // Produces text such as GraphServiceStoreMedia(title=null).
        StringBuilder sb = new StringBuilder("GraphServiceStoreMedia(title=");
        sb.append(title);
        sb.append(")");
        return sb.toString();
    }
}
