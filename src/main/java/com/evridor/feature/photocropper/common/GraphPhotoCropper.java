/*
 * Holds one required uri string and makes it serializable with kotlinx.serialization.
 * Companion.serializer hands out the single Serializer instance, whose descriptor lists uri as
 * element 0. serialize opens a structure and delegates to write$Self$common. deserialize reads
 * element 0 either sequentially or by index, then passes a bitmask of seen fields to the marker
 * constructor, which rejects input that lacks uri. Equality, hashing and the text form all depend
 * on uri alone.
 */
package com.evridor.feature.photocropper.common;

import kotlin.jvm.internal.Intrinsics;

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

@Serializable
public final class GraphPhotoCropper {

    /**
     * Static entry point for getting the serializer; the byte constructor only forwards to the
     * private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final String uri;

    /**
     * Throws if uri is null, so every instance built through this constructor has a non-null uri.
     */
    public GraphPhotoCropper(String uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        this.uri = uri;
    }

    public static final void write$Self$common(GraphPhotoCropper self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Index 0 must match the position at which "uri" was added to the descriptor; any other
        // index would write the value under the wrong element.
        output.encodeStringElement(serialDesc, 0, self.uri);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphPhotoCropper)) {
            return false;
        }
        GraphPhotoCropper graphPhotoCropper = (GraphPhotoCropper) other;
        // Two instances are equal exactly when their uri strings are equal, which keeps equals
        // consistent with hashCode below.
        return Intrinsics.areEqual((Object) this.uri, (Object) graphPhotoCropper.uri);
    }

    public int hashCode() {
        return this.uri.hashCode();
    }

    public String toString() {
        String str = this.uri;
        return "GraphPhotoCropper(uri=" + str + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<GraphPhotoCropper> serializer() {
            return GraphPhotoCropper.Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer<GraphPhotoCropper> {

        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // The descriptor is named by the fully qualified class name and declared with a
            // capacity of one element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.photocropper.common.GraphPhotoCropper", INSTANCE, 1);
            // Passing false marks uri as not optional, so input without uri is an error rather
            // than falling back to a default.
            pluginGeneratedSerialDescriptor.addElement("uri", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public GraphPhotoCropper deserialize(Decoder decoder) {
            String decodeStringElement;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential decoding reads element 0 unconditionally, so the seen-fields mask starts
            // with bit 0 already set.
            int i = 1;
            if (beginStructure.decodeSequentially()) {
                decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
            } else {
                String str = null;
                int i2 = 0;
                boolean z = true;
                while (z) {
                    // Index 0 is uri and -1 means the decoder has no more elements; any other
                    // index is rejected with UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        // Records that bit 0 (uri) was seen; if the input never contains uri, the
                        // mask stays 0 and str stays null.
                        i2 = 1;
                    }
                }
                i = i2;
                decodeStringElement = str;
            }
            beginStructure.endStructure(descriptor2);
            // The mask, not str, decides validity: input with no uri yields mask 0, and the
            // constructor throws before the null string is ever stored.
            return new GraphPhotoCropper(i, decodeStringElement, null);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, GraphPhotoCropper value) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            GraphPhotoCropper.write$Self$common(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    // Used by the serializer; fails when the required "uri" field was not read.
    public GraphPhotoCropper(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for uri. Mask 1 gives 1 & 1 = 1 and passes, while mask 0 gives 0 and
        // reports the missing field against the descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.uri = str;
    }
}
