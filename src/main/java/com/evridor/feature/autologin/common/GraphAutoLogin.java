/*
 * Holds two nullable string identifiers, platformId and serviceId, as an immutable value with
 * field-based equality, and pairs it with a singleton serializer reached through
 * Companion.serializer(). Encoding goes through serialize into write$Self$common, which writes
 * both fields by descriptor index. Decoding reads elements into locals, records each one seen in a
 * bit mask, and hands the mask to the marker constructor, which rejects input lacking either
 * field. The descriptor built in the serializer's static block fixes the element names and the
 * indexes 0 and 1 that all of these methods share.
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
public final class GraphAutoLogin {

    /**
     * Element index 0; it may be null, and a decoded null still counts as present.
     */
    private final String platformId;

    private final String serviceId;

    public static final Companion Companion = new Companion((byte) 0);

    @Deprecated
    public static final class GraphAutoLoginSerializer implements GeneratedSerializer {

        public static final GraphAutoLoginSerializer INSTANCE;

        /**
         * Built once in the static block; deserialize, serialize and the constructor's
         * missing-field error all rely on it.
         */
        private static final SerialDescriptor descriptor;

        private GraphAutoLoginSerializer() {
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
            // Order must match the descriptor indexes; both entries accept null, so an explicit
            // null in the input decodes without error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Object deserialize(Decoder decoder) {
            // Bit mask of fields read: bit 1 for platformId (index 0), bit 2 for serviceId (index
            // 1).
            int i;
            Object serviceId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String platformId = null;
            // In sequential mode the decoder supplies every element in index order, so both are
            // read directly and the mask is set to 3 without tracking.
            if (beginStructure.decodeSequentially()) {
                platformId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                serviceId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                i = 3;
            } else {
                Object pendingServiceId = null;
                i = 0;
                boolean decoding = true;
                while (decoding) {
                    // -1 is the decoder's end-of-structure signal; any other value is the index of
                    // the element just found, in whatever order the input has.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        serviceId = pendingServiceId;
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The current value is passed as the previous one, so a repeated key is
                        // read again and the later string is kept.
                        platformId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, platformId);
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        // An index other than 0 or 1 cannot be mapped to a field, so decoding
                        // stops with an error instead of dropping it.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        pendingServiceId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, pendingServiceId);
                        i |= 2;
                    }
                }
                serviceId = pendingServiceId;
            }
            // Closes the structure opened by beginStructure; it is reached only if no read above
            // threw.
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding only platformId leaves i at 1, and the constructor then
            // throws because 1 & 3 is 1, not 3.
            return new GraphAutoLogin(i, platformId, (String) serviceId, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Field writing lives next to the fields; the value must be a GraphAutoLogin, or the
            // cast throws ClassCastException.
            GraphAutoLogin.write$Self$common((GraphAutoLogin) value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        static {
            GraphAutoLoginSerializer graphAutoLoginSerializer = new GraphAutoLoginSerializer();
            INSTANCE = graphAutoLoginSerializer;
            // INSTANCE is assigned first because the descriptor keeps a reference to this
            // serializer; the element count 2 must match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.autologin.common.GraphAutoLogin", graphAutoLoginSerializer, 2);
            // false marks each element required; the names are the keys seen in encoded form, and
            // their order sets indexes 0 and 1.
            pluginGeneratedSerialDescriptor.addElement("platformId", false);
            pluginGeneratedSerialDescriptor.addElement("serviceId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Marker constructor used by decoding: i is the mask of fields seen, and both bits must be set
     * whatever the field values are, null included.
     */
    public GraphAutoLogin(int i, String platformId, String serviceId, SerializationConstructorMarker marker) {
        if (3 != (i & 3)) {
            // Reports which required fields were absent by comparing i with the expected mask 3,
            // using the descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(i, 3, GraphAutoLoginSerializer.INSTANCE.getDescriptor());
        }
        this.platformId = platformId;
        this.serviceId = serviceId;
    }

    /**
     * Writes both fields every time, in index order, passing nulls to the encoder as they are.
     */
    public static final void write$Self$common(GraphAutoLogin graphAutoLogin, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, graphAutoLogin.platformId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, graphAutoLogin.serviceId);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the static Companion field is created through
         * it.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Returns the same serializer singleton on every call.
         */
        public final KSerializer<GraphAutoLogin> serializer() {
            return GraphAutoLoginSerializer.INSTANCE;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphAutoLogin)) {
            return false;
        }
        GraphAutoLogin graphAutoLogin = (GraphAutoLogin) other;
        // Intrinsics.areEqual treats two nulls as equal, so instances whose matching fields are
        // both null compare equal.
        return Intrinsics.areEqual(this.platformId, graphAutoLogin.platformId) && Intrinsics.areEqual(this.serviceId, graphAutoLogin.serviceId);
    }

    public final int hashCode() {
        // A null field contributes 0, so both null yields 0; weighting platformId by 31 keeps
        // swapped values from always colliding.
        return ((this.platformId == null ? 0 : this.platformId.hashCode()) * 31) + (this.serviceId == null ? 0 : this.serviceId.hashCode());
    }

    public final String toString() {
        // Null fields print as the text null through string concatenation.
        return "GraphAutoLogin(platformId=" + ((Object) this.platformId) + ", serviceId=" + ((Object) this.serviceId) + ")";
    }
}
