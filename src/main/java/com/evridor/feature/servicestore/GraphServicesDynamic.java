/*
 * A serializable pair of a nullable title and a non-null tag. Its serializer writes title at index
 * 0 and tag at index 1. It reads them either sequentially or by element index, recording each
 * field that arrives as a bit in a mask. The mask-taking constructor rejects input that lacks
 * either key, so both keys are required even though title may be null. equals, hashCode and
 * toString all use exactly these two fields.
 */
package com.evridor.feature.servicestore;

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
public final class GraphServicesDynamic {
    public static final GraphServicesDynamicCompanion Companion = new GraphServicesDynamicCompanion((byte) 0);
    /**
     * Never null here: hashCode calls tag.hashCode() directly, and decoding reads it with
     * decodeStringElement.
     */
    private final String tag;
    private final String title;

    /**
     * Bit 1 of i marks title and bit 2 marks tag. For example, i = 2 (only tag seen) gives 3 & 2 =
     * 2, which is not 3, so throwMissingFieldException is called with the mask and the expected
     * value 3.
     */
    public GraphServicesDynamic(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, GraphServicesDynamicSerializer.INSTANCE.getDescriptor());
        }
        this.title = str;
        this.tag = str2;
    }

    public static final void write$Self$common(GraphServicesDynamic graphServicesDynamic, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The indexes must match the order of addElement calls in the descriptor. The nullable
        // string serializer lets a null title be written as null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, graphServicesDynamic.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, graphServicesDynamic.tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphServicesDynamic)) {
            return false;
        }
        GraphServicesDynamic graphServicesDynamic = (GraphServicesDynamic) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) graphServicesDynamic.title)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.tag, (Object) graphServicesDynamic.tag);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null title contributes 0. For example, title null and tag "a" gives 0 * 31 + 97 = 97.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "GraphServicesDynamic(title=" + this.title + ", tag=" + this.tag + ")";
    }

    @Deprecated
    public static final class GraphServicesDynamicSerializer implements GeneratedSerializer {
        public static final GraphServicesDynamicSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private GraphServicesDynamicSerializer() {
        }

        static {
            GraphServicesDynamicSerializer graphServicesDynamicSerializer = new GraphServicesDynamicSerializer();
            INSTANCE = graphServicesDynamicSerializer;
            // The descriptor declares exactly two elements. Passing false to addElement marks both
            // as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.servicestore.GraphServicesDynamic", graphServicesDynamicSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("tag", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the element indexes: index 0 is a nullable String for title and
            // index 1 is a plain String for tag.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String str;
            String str2;
            int i;
            // Throws at once if decoder is null, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The sequential path reads both elements in index order and so sets the mask to 3
            // without checking.
            if (beginStructure.decodeSequentially()) {
                String str3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                str = beginStructure.decodeStringElement(serialDescriptor, 1);
                str2 = str3;
                i = 3;
            } else {
                boolean z = true;
                i = 0;
                String str4 = null;
                str = null;
                // Loops until decodeElementIndex returns -1. If a key repeats, the later value
                // wins, because ORing the same bit again leaves the mask unchanged.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // The previously decoded title is passed as the old value, so a repeated
                        // title key replaces it.
                        str4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str4);
                        i |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0, 1 or -1 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        str = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                }
                str2 = str4;
            }
            // endStructure must run after every read and before the object is built.
            beginStructure.endStructure(serialDescriptor);
            // str2 holds title and str holds tag, matching the constructor's parameter order. A
            // missing field is caught there through the mask.
            return new GraphServicesDynamic(i, str2, str, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Throws ClassCastException if the value is not a GraphServicesDynamic.
            GraphServicesDynamic graphServicesDynamic = (GraphServicesDynamic) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(graphServicesDynamic, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Field writing is delegated to write$Self$common, so the element layout is defined in
            // one place.
            GraphServicesDynamic.write$Self$common(graphServicesDynamic, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class GraphServicesDynamicCompanion {
        private GraphServicesDynamicCompanion() {
        }

        public GraphServicesDynamicCompanion(byte b) {
            this();
        }

        /**
         * Returns the single serializer instance created in the static block.
         */
        public final KSerializer<GraphServicesDynamic> serializer() {
            return (KSerializer) GraphServicesDynamicSerializer.INSTANCE;
        }
    }
}
