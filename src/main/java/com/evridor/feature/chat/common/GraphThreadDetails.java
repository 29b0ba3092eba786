/*
 * Holds a thread's details: a required non-null threadId plus five nullable strings, converted to
 * and from any kotlinx.serialization format. Callers build instances with the six-argument
 * constructor, which rejects a null threadId. Decoding goes through the serializer's deserialize,
 * which reads the six elements and passes them with a presence bitmask to the marker constructor;
 * encoding runs serialize into write$Self$common. Element names and indices 0 to 5 are fixed in
 * the descriptor's static block. The reader, the writer and childSerializers all rely on that
 * order, treating threadId at index 0 as a plain string and the rest as nullable strings.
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
public final class GraphThreadDetails {
    private final String defaultPrompt;
    private final String defaultThreadType;
    private final String startCommand;
    private final String startCommandText;
    private final String threadId;
    private final String typeCode;
    /**
     * Exposes serializer(); created through the byte constructor because the no-argument one is
     * private.
     */
    public static final GraphThreadDetailsCompanion Companion = new GraphThreadDetailsCompanion((byte) 0);

    /**
     * Called by deserialize. Bits 1, 2, 4, 8, 16 and 32 stand for threadId through typeCode, in
     * declaration order. Presence is what counts: a nullable field decoded as null still sets its
     * bit. For example, a payload without typeCode yields i = 31, and 31 & 63 = 31 fails the
     * check, so no field is assigned.
     */
    public GraphThreadDetails(int i, String threadId, String str, String str2, String str3, String str4, String str5, SerializationConstructorMarker serializationConstructorMarker) {
        // Each bit of i marks a decoded field; all six fields are required.
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, GraphThreadDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.threadId = threadId;
        this.defaultThreadType = str;
        this.startCommand = str2;
        this.startCommandText = str3;
        this.defaultPrompt = str4;
        this.typeCode = str5;
    }

    /**
     * Constructor for callers: a null threadId makes the check throw before any field is set,
     * while the other five may be null.
     */
    public GraphThreadDetails(String threadId, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(threadId, "");
        this.threadId = threadId;
        this.defaultThreadType = str;
        this.startCommand = str2;
        this.startCommandText = str3;
        this.defaultPrompt = str4;
        this.typeCode = str5;
    }

    /**
     * Equal when all six fields match; Intrinsics.areEqual treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphThreadDetails)) {
            return false;
        }
        GraphThreadDetails graphThreadDetails = (GraphThreadDetails) obj;
        if (!Intrinsics.areEqual(this.threadId, graphThreadDetails.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultThreadType, graphThreadDetails.defaultThreadType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startCommand, graphThreadDetails.startCommand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startCommandText, graphThreadDetails.startCommandText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultPrompt, graphThreadDetails.defaultPrompt)) {
            return false;
        }
        return Intrinsics.areEqual(this.typeCode, graphThreadDetails.typeCode);
    }

    /**
     * Folds the six field hashes left to right with multiplier 31 in wrapping int arithmetic,
     * counting a null nullable field as 0. threadId is hashed without a null check. For example,
     * with all five nullable fields null, the result is threadId.hashCode() * 28629151, which is
     * 31 to the fifth power.
     */
    public final int hashCode() {
        int hashCode = this.threadId.hashCode();
        String str = this.defaultThreadType;
        int hashCode2 = str == null ? 0 : str.hashCode();
        String str2 = this.startCommand;
        int hashCode3 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.startCommandText;
        int hashCode4 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.defaultPrompt;
        int hashCode5 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.typeCode;
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + (str5 != null ? str5.hashCode() : 0);
    }

    public final String toString() {
        String str = this.threadId;
        String str2 = this.defaultThreadType;
        String str3 = this.startCommand;
        String str4 = this.startCommandText;
        String str5 = this.defaultPrompt;
        String str6 = this.typeCode;
        StringBuilder sb = new StringBuilder("GraphThreadDetails(threadId=");
        sb.append(str);
        sb.append(", defaultThreadType=");
        sb.append(str2);
        sb.append(", startCommand=");
        sb.append(str3);
        sb.append(", startCommandText=");
        sb.append(str4);
        sb.append(", defaultPrompt=");
        sb.append(str5);
        sb.append(", typeCode=");
        sb.append(str6);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class GraphThreadDetailsSerializer implements GeneratedSerializer {
        /**
         * Assigned once in the static block and shared by serialize, deserialize and the
         * constructor's missing-field check.
         */
        private static final SerialDescriptor descriptor;
        public static final GraphThreadDetailsSerializer INSTANCE;

        private GraphThreadDetailsSerializer() {
        }

        static {
            GraphThreadDetailsSerializer graphThreadDetailsSerializer = new GraphThreadDetailsSerializer();
            // INSTANCE is set first because the descriptor constructor takes the serializer. The
            // count 6 must match the number of addElement calls below.
            INSTANCE = graphThreadDetailsSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.GraphThreadDetails", graphThreadDetailsSerializer, 6);
            // Each false marks the element as required. The call order assigns indices 0 to 5,
            // which the reader, the writer and childSerializers index by.
            pluginGeneratedSerialDescriptor.addElement("threadId", false);
            pluginGeneratedSerialDescriptor.addElement("defaultThreadType", false);
            pluginGeneratedSerialDescriptor.addElement("startCommand", false);
            pluginGeneratedSerialDescriptor.addElement("startCommandText", false);
            pluginGeneratedSerialDescriptor.addElement("defaultPrompt", false);
            pluginGeneratedSerialDescriptor.addElement("typeCode", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            GraphThreadDetails value = (GraphThreadDetails) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GraphThreadDetails.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            // Holds the final presence mask; the loop builds it in i2 and copies it here at the
            // end.
            int i;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            // In sequential mode the format supplies all six elements in index order, so each is
            // read once and the mask is set to 63 without tracking. threadId uses
            // decodeStringElement because it is a non-null string.
            if (decodeSequentially) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                str3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                str4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                str5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                str6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                i = 63;
            } else {
                boolean z = true;
                int i2 = 0;
                // Otherwise elements arrive in whatever order the format reports, until
                // decodeElementIndex returns -1. Each index decodes its field and sets its bit;
                // for example, index 3 sets 8 for startCommandText. A repeated nullable element
                // passes its earlier value in and the result replaces it. An index above 5 throws
                // UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                        i2 |= 4;
                    } else if (decodeElementIndex == 3) {
                        str4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                        i2 |= 8;
                    } else if (decodeElementIndex == 4) {
                        str5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                        i2 |= 16;
                    } else {
                        if (decodeElementIndex != 5) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        str6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str6);
                        i2 |= 32;
                    }
                }
                i = i2;
            }
            beginStructure.endStructure(serialDescriptor);
            // The marker constructor checks the mask, so a missing field surfaces here as an
            // exception rather than as a partly filled object.
            return new GraphThreadDetails(i, str, str2, str3, str4, str5, str6, null);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class GraphThreadDetailsCompanion {
        private GraphThreadDetailsCompanion() {
        }

        public GraphThreadDetailsCompanion(byte b) {
            this();
        }

        public final KSerializer<GraphThreadDetails> serializer() {
            return GraphThreadDetailsSerializer.INSTANCE;
        }
    }

    /**
     * threadId is written as a plain string at index 0. The remaining fields go through the
     * nullable string serializer at indices 1 to 5, so null values are passed on to the encoder.
     */
    public static final void write$Self$common(GraphThreadDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.threadId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.defaultThreadType);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.startCommand);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.startCommandText);
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.defaultPrompt);
        output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.typeCode);
    }
}
