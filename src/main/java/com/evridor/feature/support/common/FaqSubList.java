/*
 * Holds three nullable values, subjectId, title and supportBotStartCommand, and converts them with
 * kotlinx.serialization. subjectId must be present in the input, but it may be null. The other two
 * may be omitted and then become null. Decoding builds a presence bitmask: bit 0 for subjectId,
 * bit 1 for title and bit 2 for the command. The bitmask constructor enforces bit 0 and nulls any
 * missing optional value. write$Self$common always writes subjectId and leaves out null optional
 * values unless the format asks for defaults.
 */
package com.evridor.feature.support.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FaqSubList {
    public static final Companion Companion = new Companion((byte) 0);
    private final String supportBotStartCommand;
    private final Long subjectId;
    private final String title;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices 0, 1 and 2 are fixed by this order. deserialize, childSerializers
            // and write$Self$common all use the same indices.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.support.common.FaqSubList", $serializer.INSTANCE, 3);
            // Required element. Unlike FaqDetail, its value is nullable, so an explicit null
            // satisfies the requirement.
            serialDescriptor.addElement("subjectId", false);
            // The true in addElement marks title and supportBotStartCommand as optional.
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("supportBotStartCommand", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers are listed in element-index order and each accepts null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Long l;
            String str;
            String str2;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder iBeginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode all three elements are read in order, and the mask is set to 7
            // (bits 0, 1 and 2).
            if (iBeginStructure.decodeSequentially()) {
                Long l2 = iBeginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, null);
                String str3 = iBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                l = l2;
                str = iBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                str2 = str3;
                i = 7;
            } else {
                String str4 = null;
                boolean z = true;
                int i2 = 0;
                String str5 = null;
                Long l3 = null;
                // Each decoded index sets its own bit, and the previous value is passed in as the
                // old value. A repeated index keeps the last value read. An index outside 0 to 2
                // throws UnknownFieldException.
                while (z) {
                    int iDecodeElementIndex = iBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        l3 = iBeginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, l3);
                        i2 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        str4 = iBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str4);
                        i2 |= 2;
                    } else {
                        if (iDecodeElementIndex != 2) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str5 = iBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str5);
                        i2 |= 4;
                    }
                }
                l = l3;
                str = str5;
                str2 = str4;
                i = i2;
            }
            iBeginStructure.endStructure(descriptor2);
            // Argument order is mask, subjectId, title, command: str2 holds the title and str
            // holds the command. For input containing only subjectId=5 the mask is 1, and title
            // and command end up null.
            return new FaqSubList(i, l, str2, str, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            FaqSubList value = (FaqSubList) o;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder iBeginStructure = encoder.beginStructure(descriptor2);
            FaqSubList.write$Self$common(value, iBeginStructure, descriptor2);
            iBeginStructure.endStructure(descriptor2);
        }
    }

    public final Long getSubjectId() {
        return this.subjectId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSupportBotStartCommand() {
        return this.supportBotStartCommand;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqSubList)) {
            return false;
        }
        FaqSubList faq = (FaqSubList) other;
        // All three fields are compared with null-aware equality.
        return Intrinsics.areEqual(this.subjectId, faq.subjectId) && Intrinsics.areEqual(this.title, faq.title) && Intrinsics.areEqual(this.supportBotStartCommand, faq.supportBotStartCommand);
    }

    @Override
    public final int hashCode() {
        Long l = this.subjectId;
        // Combines the three hashes with multiplier 31, counting null as 0. If all fields are
        // null, the result is 0.
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.title;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.supportBotStartCommand;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FaqSubList(subjectId=" + this.subjectId + ", title=" + this.title + ", supportBotStartCommand=" + this.supportBotStartCommand + ")";
    }

    /**
     * This constructor applies no defaults; callers pass every value, nulls included.
     */
    public FaqSubList(Long l, String str, String str2) {
        this.subjectId = l;
        this.title = str;
        this.supportBotStartCommand = str2;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<FaqSubList> serializer() {
            return (KSerializer) $serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    public FaqSubList(int i, Long l, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // subjectId must have been seen. Input with only a title gives i = 2, and 2 & 1 = 0, so a
        // missing-field error is thrown.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.subjectId = l;
        // Missing optional elements get null, which is also the value write$Self$common leaves
        // out.
        if ((i & 2) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((i & 4) == 0) {
            this.supportBotStartCommand = null;
        } else {
            this.supportBotStartCommand = str2;
        }
    }

    public static final void write$Self$common(FaqSubList self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // subjectId is always written, even when it is null, because it is a required element.
        output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy<? super Long>) LongSerializer.INSTANCE, self.subjectId);
        // title is written when it is non-null or when the encoder asks for defaults. When it is
        // left out, decoding leaves bit 1 unset and restores null, so the value survives a round
        // trip.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy<? super String>) StringSerializer.INSTANCE, self.title);
        }
        // The command follows the same rule at index 2, with bit 4 in the decoding mask.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.supportBotStartCommand != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy<? super String>) StringSerializer.INSTANCE, self.supportBotStartCommand);
        }
    }
}
