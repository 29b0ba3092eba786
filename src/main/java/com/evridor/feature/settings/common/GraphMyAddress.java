/*
 * Holds one nullable string, source, as an immutable value and converts it to and from any
 * kotlinx.serialization format through the nested serializer. Encoding runs serialize, which opens
 * one structure and lets write$Self$common write element 0. Decoding reads element 0 either in one
 * sequential pass or by index and records it in a bit mask. It then hands the value and the mask
 * to the mask-checking constructor, which throws when the element was absent. The static
 * descriptor supplies the element's name and index to encoding, decoding and the missing-field
 * error, and the companion's serializer() returns the single serializer instance.
 */
package com.evridor.feature.settings.common;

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
public final class GraphMyAddress {

    /**
     * Entry point for callers: Companion.serializer() yields the serializer without naming the
     * nested class.
     */
    public static final GraphMyAddressCompanion Companion = new GraphMyAddressCompanion((byte) 0);
    private final String source;

    /**
     * Used by deserialize: bit 0 of seenMask is set once element 0 has been read, so a present but
     * null source passes. An absent source throws before the field is assigned. Example: seenMask
     * 0 gives 0 & 1 = 0, which is not 1, so throwMissingFieldException is called.
     */
    public GraphMyAddress(int seenMask, String source, SerializationConstructorMarker serializationConstructorMarker) {
        // the single field is required in the serialized input
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GraphMyAddressSerializer.INSTANCE.getDescriptor());
        }
        this.source = source;
    }

    /**
     * Direct construction accepts any string, including null; no mask check applies here.
     */
    public GraphMyAddress(String source) {
        this.source = source;
    }

    /**
     * Writes source as element 0 with a nullable string serializer, so null is encoded as the
     * format's null rather than left out. It must run between beginStructure and endStructure, as
     * serialize arranges.
     */
    public static final void write$Self$common(GraphMyAddress graphMyAddress, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, graphMyAddress.source);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphMyAddress)) {
            return false;
        }
        // Intrinsics.areEqual handles null, so two instances whose source is null compare equal.
        if (!Intrinsics.areEqual(this.source, ((GraphMyAddress) other).source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String source = this.source;
        // A null source hashes to 0, which keeps hashCode consistent with equals for the null
        // case.
        if (source == null) {
            return 0;
        }
        return source.hashCode();
    }

    @Override
    public final String toString() {
        String source = this.source;
        // A null source prints as the text null, e.g. GraphMyAddress(source=null).
        return new StringBuilder("GraphMyAddress(source=").append(source).append(")").toString();
    }

    
    /**
     * Stateless singleton serializer; INSTANCE and descriptor are set once in the static
     * initializer and shared by every call.
     */
    @Deprecated
    public static final class GraphMyAddressSerializer implements GeneratedSerializer {

        public static final GraphMyAddressSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            GraphMyAddressSerializer graphMyAddressSerializer = new GraphMyAddressSerializer();
            INSTANCE = graphMyAddressSerializer;
            // The serial name is the fully qualified class name, and exactly one element is
            // declared; its index 0 is the index used by write$Self$common and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.settings.common.GraphMyAddress", graphMyAddressSerializer, 1);
            // false marks source as not optional, so formats expect it in every input even when
            // its value is null.
            generatedDescriptor.addElement("source", false);
            descriptor = generatedDescriptor;
        }

        private GraphMyAddressSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Describes element 0 as a nullable string, matching the nullable encode and decode
            // calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String source = null;
            // When the format reports sequential decoding, elements come in declaration order
            // without indices, so element 0 is read at once and marked seen.
            if (beginStructure.decodeSequentially()) {
                source = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                seenMask = 1;
            } else {
                boolean reading = true;
                seenMask = 0;
                // Otherwise the loop asks for indices until -1 marks the end of the structure.
                // Index 0 is read, and any other index throws UnknownFieldException. A repeated
                // source replaces the earlier value, which is passed in as the previous one.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        source = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, source);
                        seenMask = 1;
                    }
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing field
            // is reported only after the whole structure has been read.
            beginStructure.endStructure(serialDescriptor);
            // The required-field rule is enforced by the constructor, not here.
            return new GraphMyAddress(seenMask, source, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            GraphMyAddress graphMyAddress = (GraphMyAddress) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            // A null encoder or value throws before anything is written.
            Intrinsics.checkNotNullParameter(graphMyAddress, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GraphMyAddress.write$Self$common(graphMyAddress, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    
    public static final class GraphMyAddressCompanion {
        private GraphMyAddressCompanion() {
        }

        public final KSerializer<GraphMyAddress> serializer() {
            return GraphMyAddressSerializer.INSTANCE;
        }

        /**
         * Public constructor whose byte argument is unused; it only delegates to the private one
         * and is how the static Companion field is created.
         */
        public GraphMyAddressCompanion(byte b) {
            this();
        }
    }
}
