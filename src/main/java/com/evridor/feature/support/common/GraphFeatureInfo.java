/*
 * Immutable holder of a single nullable tag string with its own serializer. The tag is a required
 * element that may carry null: decoding tracks its presence in a one-bit mask, and the mask-taking
 * constructor throws when the element is absent, while encoding always writes it, null included.
 * The public constructor accepts any tag, so only deserialization enforces presence.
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
public final class GraphFeatureInfo {
    public static final Companion Companion = new Companion((byte) 0);
    private final String tag;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.support.common.GraphFeatureInfo", serializer, 1);
            // false marks tag as required, so input must contain it even though its value may be
            // null.
            pluginGeneratedSerialDescriptor.addElement("tag", false);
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
            // The nullable wrapper lets an explicit null tag be decoded and encoded.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit mask of the elements that were present in the input
            int seenFields = 1;
            String tag;
            // In sequential mode the format supplies the only element directly, so the mask keeps
            // its starting value of 1.
            if (compositeDecoder.decodeSequentially()) {
                tag = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            } else {
                tag = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // Example: {} yields -1 at once and leaves the mask 0, so the constructor
                    // throws; {"tag": null} hits index 0, sets the mask to 1 and builds an object
                    // with a null tag.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        tag = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, tag);
                        // With one element, plain assignment of 1 is enough; a repeated tag key
                        // keeps the last value read.
                        seenFields = 1;
                    } else {
                        // Any other index aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The null marker only picks the mask-taking constructor.
            return new GraphFeatureInfo(seenFields, tag, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // A value of another type fails the cast before the null checks.
            GraphFeatureInfo info = (GraphFeatureInfo) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(info, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GraphFeatureInfo.write$Self$common(info, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public final KSerializer<GraphFeatureInfo> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * No null check: a null tag is allowed and is written out as an explicit null.
     */
    public GraphFeatureInfo(String tag) {
        this.tag = tag;
    }

    public GraphFeatureInfo(int seenFields, String tag, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 0 fails this test because 0 & 1 is 0, so a decoded object always had its tag
        // element present.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.tag = tag;
    }

    public static final void write$Self$common(GraphFeatureInfo graphFeatureInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // tag is written unconditionally, without the shouldEncodeElementDefault test, because an
        // absent tag would fail decoding.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, graphFeatureInfo.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphFeatureInfo)) {
            return false;
        }
        // areEqual treats two null tags as equal.
        return Intrinsics.areEqual((Object) this.tag, (Object) ((GraphFeatureInfo) other).tag);
    }

    @Override
    public final int hashCode() {
        String tag = this.tag;
        // A null tag hashes to 0, matching equals for two null tags.
        if (tag == null) {
            return 0;
        }
        return tag.hashCode();
    }

    @Override
    public final String toString() {
        String tag = this.tag;
        // Prints for example GraphFeatureInfo(tag=null) when unset.
        StringBuilder sb = new StringBuilder("GraphFeatureInfo(tag=");
        sb.append(tag);
        sb.append(")");
        return sb.toString();
    }
}
