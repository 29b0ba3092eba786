/*
 * Holds a bot starter record of three nullable strings and converts it to and from any
 * kotlinx.serialization format. Encoding runs from the serializer's serialize into
 * write$Self$common, which writes the fields at indices 0 to 2. Decoding reads them back in
 * deserialize and hands them, with a presence bitmask, to the marker constructor, which rejects a
 * record missing any field. The descriptor built once in the serializer's static block fixes the
 * names and indices, so the writer, the reader and childSerializers must keep that order. The
 * companion exposes the single serializer instance.
 */
package com.evridor.feature.chat.common;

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
public final class GraphBotStarter {
    private final String serviceId;
    private final String startCommand;
    private final String startCommandText;
    /**
     * Companion holding serializer(); built through its byte constructor because the no-argument
     * one is private.
     */
    public static final GraphBotStarterCompanion Companion = new GraphBotStarterCompanion((byte) 0);

    /**
     * Called by deserialize with i as the mask of fields read: bit 1 is serviceId, 2 is
     * startCommand and 4 is startCommandText. A field present with a null value still sets its
     * bit, so null is accepted while absence is not. For example, a payload lacking
     * startCommandText gives i = 3, and 3 & 7 = 3 fails the check.
     */
    public GraphBotStarter(int i, String str, String str2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        // Each bit of i marks a decoded field; all three fields are required.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, GraphBotStarterSerializer.INSTANCE.getDescriptor());
        }
        this.serviceId = str;
        this.startCommand = str2;
        this.startCommandText = str3;
    }

    /**
     * Equal when all three fields match; Intrinsics.areEqual treats two nulls as equal and a null
     * against a non-null as different.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphBotStarter)) {
            return false;
        }
        GraphBotStarter graphBotStarter = (GraphBotStarter) obj;
        if (!Intrinsics.areEqual(this.serviceId, graphBotStarter.serviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startCommand, graphBotStarter.startCommand)) {
            return false;
        }
        return Intrinsics.areEqual(this.startCommandText, graphBotStarter.startCommandText);
    }

    /**
     * Combines the three field hashes with multiplier 31, counting a null field as 0, so the
     * result is 961*a + 31*b + c in wrapping int arithmetic. All three null gives 0, and equal
     * fields always give equal hashes, matching equals.
     */
    public final int hashCode() {
        String str = this.serviceId;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.startCommand;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.startCommandText;
        return ((hashCode * 31) + hashCode2) * 31 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        String str = this.serviceId;
        String str2 = this.startCommand;
        String str3 = this.startCommandText;
        StringBuilder sb = new StringBuilder("GraphBotStarter(serviceId=");
        sb.append(str);
        sb.append(", startCommand=");
        sb.append(str2);
        sb.append(", startCommandText=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class GraphBotStarterSerializer implements GeneratedSerializer {
        /**
         * Built once in the static block and shared by serialize, deserialize and the
         * constructor's missing-field check.
         */
        private static final SerialDescriptor descriptor;
        public static final GraphBotStarterSerializer INSTANCE;

        private GraphBotStarterSerializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer as an argument.
            GraphBotStarterSerializer graphBotStarterSerializer = new GraphBotStarterSerializer();
            INSTANCE = graphBotStarterSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.GraphBotStarter", graphBotStarterSerializer, 3);
            // The false flag marks each element as required, and the order of these calls sets
            // indices 0, 1 and 2, which the reader and writer use.
            pluginGeneratedSerialDescriptor.addElement("serviceId", false);
            pluginGeneratedSerialDescriptor.addElement("startCommand", false);
            pluginGeneratedSerialDescriptor.addElement("startCommandText", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Opens a structure for the descriptor, lets write$Self$common emit the fields, then
         * closes it so the format can finish the record.
         */
        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            GraphBotStarter value = (GraphBotStarter) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GraphBotStarter.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // A format that reports sequential decoding delivers every element in index order, so
            // all three are read directly and the mask is set to 7 without tracking presence.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            String str = null;
            int i = 0;
            String str2 = null;
            String str3 = null;
            if (decodeSequentially) {
                str = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                str2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                str3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                i = 7;
            } else {
                boolean z = true;
                // Otherwise the format names each element as it arrives, in any order, until it
                // returns -1 for the end. Each index read sets its bit. A repeated index decodes
                // again with the earlier value passed in, and the result replaces it. An index
                // outside 0 to 2 throws UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    } else {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        str3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                        i |= 4;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The null marker only selects the decoding constructor, which throws if any of the
            // three bits is missing.
            return new GraphBotStarter(i, str, str2, str3, null);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class GraphBotStarterCompanion {
        private GraphBotStarterCompanion() {
        }

        public GraphBotStarterCompanion(byte b) {
            this();
        }

        public final KSerializer<GraphBotStarter> serializer() {
            return GraphBotStarterSerializer.INSTANCE;
        }
    }

    /**
     * Writes each field at its descriptor index through the nullable string serializer, so a null
     * field is still passed to the encoder.
     */
    public static final void write$Self$common(GraphBotStarter self, CompositeEncoder output, SerialDescriptor serialDesc) {
        String str = self.serviceId;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, str);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.startCommand);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.startCommandText);
    }
}
