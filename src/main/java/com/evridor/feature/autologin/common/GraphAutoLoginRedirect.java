/*
 * Wraps a single nullable serviceId as an immutable value and provides the serializer reached
 * through Companion.serializer(). serialize hands the value to write$Self$common, which writes the
 * one element. deserialize reads it into a local, sets bit 1 of a mask when it appears, and passes
 * the mask to the marker constructor, which throws if the field never appeared. The structure
 * follows GraphAutoLogin with one element instead of two, so the required mask is 1.
 */
package com.evridor.feature.autologin.common;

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
public final class GraphAutoLoginRedirect {

    /**
     * The only element, index 0; null is allowed and still counts as present.
     */
    private final String serviceId;

    public static final Companion Companion = new Companion((byte) 0);

    @Deprecated
    public static final class GraphAutoLoginRedirectSerializer implements GeneratedSerializer {

        public static final GraphAutoLoginRedirectSerializer INSTANCE;

        /**
         * Set once in the static block and shared by decoding, encoding and missing-field
         * reporting.
         */
        private static final SerialDescriptor descriptor;

        private GraphAutoLoginRedirectSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One entry, matching the single descriptor element; it is nullable, so an explicit
            // null decodes.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Object deserialize(Decoder decoder) {
            // Bit 1 set means serviceId was read; the mask stays 0 when the input lacks the key.
            int i;
            // Starts null so an absent key leaves null here, which the constructor then rejects
            // through the mask rather than by the value.
            Object serviceId = null;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential decoders supply the lone element directly, so the mask is set to 1
            // without a loop.
            if (beginStructure.decodeSequentially()) {
                serviceId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                i = 1;
            } else {
                i = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 ends the structure; input with no elements exits here on the first call
                    // with i still 0.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        // Any index other than 0 has no field to go to and raises an error.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // Passing the current value as the previous one means a repeated key is
                        // read again and its later value is kept.
                        serviceId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, serviceId);
                        i |= 1;
                    }
                }
            }
            // Closes the structure opened above before the object is built.
            beginStructure.endStructure(serialDescriptor);
            // Example: input with no serviceId key gives i = 0, and the constructor throws since 0
            // & 1 is not 1; input with serviceId set to null gives i = 1 and a null field.
            return new GraphAutoLoginRedirect(i, (String) serviceId, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The cast requires a GraphAutoLoginRedirect; any other value throws
            // ClassCastException before anything is written.
            GraphAutoLoginRedirect.write$Self$common((GraphAutoLoginRedirect) value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        static {
            GraphAutoLoginRedirectSerializer graphAutoLoginRedirectSerializer = new GraphAutoLoginRedirectSerializer();
            INSTANCE = graphAutoLoginRedirectSerializer;
            // INSTANCE is set before the descriptor because the descriptor holds this serializer;
            // the count 1 matches the single addElement call.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.autologin.common.GraphAutoLoginRedirect", graphAutoLoginRedirectSerializer, 1);
            // Required element; its name is the key in encoded form, and its position gives index
            // 0.
            pluginGeneratedSerialDescriptor.addElement("serviceId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Decoding-only constructor: it checks the mask before storing the value, so a missing key
     * throws even though null values are accepted.
     */
    public GraphAutoLoginRedirect(int i, String serviceId, SerializationConstructorMarker marker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, GraphAutoLoginRedirectSerializer.INSTANCE.getDescriptor());
        }
        this.serviceId = serviceId;
    }

    public static final void write$Self$common(GraphAutoLoginRedirect graphAutoLoginRedirect, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Always writes the one element at index 0, passing null as it is.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, graphAutoLoginRedirect.serviceId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final KSerializer<GraphAutoLoginRedirect> serializer() {
            // Returns the one shared serializer instance on every call.
            return GraphAutoLoginRedirectSerializer.INSTANCE;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphAutoLoginRedirect)) {
            return false;
        }
        // areEqual makes two null serviceIds equal, which matches hashCode returning 0 for null.
        return Intrinsics.areEqual(this.serviceId, ((GraphAutoLoginRedirect) other).serviceId);
    }

    public final int hashCode() {
        // Null maps to 0, so equal instances with a null serviceId share a hash.
        if (this.serviceId == null) {
            return 0;
        }
        return this.serviceId.hashCode();
    }

    public final String toString() {
        // A null serviceId prints as the text null.
        return "GraphAutoLoginRedirect(serviceId=" + ((Object) this.serviceId) + ")";
    }
}
