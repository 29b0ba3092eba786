/*
 * Holds one immutable record of an id, a title that may be null and a chips count, and converts it
 * to and from any kotlinx.serialization format. The nested serializer's static block builds a
 * three-element descriptor. serialize opens a structure on that descriptor and hands off to
 * write$Self$common, which writes elements 0 to 2 in descriptor order. deserialize reads the
 * elements back, either in one fixed pass or by index, and passes a bitmask of seen fields to the
 * marker constructor, which rejects incomplete input. The companion hands out the single
 * serializer instance.
 */
package com.evridor.feature.weclub.common;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class WeClubDrawClubMyChips {
    /**
     * The byte argument only selects the companion's public constructor, and this field is the one
     * companion the class creates.
     */
    public static final WeClubDrawClubMyChipsCompanion Companion = new WeClubDrawClubMyChipsCompanion((byte) 0);
    private final long id;
    private final String title;
    private final long chipsCount;

    /**
     * Used by deserialize: seen bit 0 stands for id, bit 1 for title and bit 2 for chipsCount, and
     * the marker argument only keeps this signature apart from the plain constructor.
     */
    public WeClubDrawClubMyChips(int seen, long id, String title, long chipsCount, SerializationConstructorMarker serializationConstructorMarker) {
        // each bit of seen marks a field that was present in the input
        if (7 != (seen & 7)) {
            // Example: input with id and chipsCount but no title gives seen 5, and 5 & 7 is not 7,
            // so this throws; a title present with a null value still sets bit 1 and passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, WeClubDrawClubMyChipsSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
        this.chipsCount = chipsCount;
    }

    /**
     * Builds the record directly in code, with no check on which values were supplied.
     */
    public WeClubDrawClubMyChips(long id, String title, long chipsCount) {
        this.id = id;
        this.title = title;
        this.chipsCount = chipsCount;
    }

    /**
     * Must run between beginStructure and endStructure on the same descriptor, and the indices 0,
     * 1 and 2 must match the order of addElement calls in the serializer's static block.
     */
    public static final void write$Self$common(WeClubDrawClubMyChips self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.id);
        // The title is written through a nullable string serializer, so a null title is encoded as
        // null rather than skipped.
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.title);
        output.encodeLongElement(serialDesc, 2, self.chipsCount);
    }

    public final long getChipsCount() {
        return this.chipsCount;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeClubDrawClubMyChips)) {
            return false;
        }
        WeClubDrawClubMyChips weClubDrawClubMyChips = (WeClubDrawClubMyChips) other;
        if (this.id != weClubDrawClubMyChips.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null titles as equal.
        if (!Intrinsics.areEqual(this.title, weClubDrawClubMyChips.title)) {
            return false;
        }
        if (this.chipsCount != weClubDrawClubMyChips.chipsCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id);
        String title = this.title;
        // Example: id 1, title null and chipsCount 2 give ((1 * 31 + 0) * 31) + 2 = 963.
        return (((hashCode * 31) + (title == null ? 0 : title.hashCode())) * 31) + Long.hashCode(this.chipsCount);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String title = this.title;
        long chipsCount = this.chipsCount;
        StringBuilder sb = new StringBuilder("WeClubDrawClubMyChips(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", chipsCount=");
        sb.append(chipsCount);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class WeClubDrawClubMyChipsSerializer implements GeneratedSerializer {
        public static final WeClubDrawClubMyChipsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private WeClubDrawClubMyChipsSerializer() {
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Object title = null;
            long chipsCount = 0;
            int seen = 0;
            long id = 0;
            // When the format promises elements in declaration order, all three are read once and
            // every bit is set, with no index lookup.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeLongElement(serialDesc, 0);
                // The last argument is the previous value, which is null here because nothing has
                // been read yet.
                title = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                chipsCount = beginStructure.decodeLongElement(serialDesc, 2);
                seen = 7;
            } else {
                long decodedChipsCount = 0;
                int reading = 1;
                // Loops until decodeElementIndex returns -1, which marks the end of the structure;
                // a repeated key simply overwrites the earlier value, and ORing its bit again
                // changes nothing.
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            id = beginStructure.decodeLongElement(serialDesc, 0);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            title = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, title);
                            seen |= 2;
                        } else if (decodeElementIndex != 2) {
                            // Any index outside 0 to 2 means the descriptor and the input
                            // disagree, so decoding stops with an error.
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            decodedChipsCount = beginStructure.decodeLongElement(serialDesc, 2);
                            seen |= 4;
                        }
                    } else {
                        reading = 0;
                        // chipsCount stays 0 until the loop ends; if bit 2 was never set, the
                        // constructor throws anyway.
                        chipsCount = decodedChipsCount;
                    }
                }
            }
            beginStructure.endStructure(serialDesc);
            // The presence check happens in the constructor rather than here, so a missing field
            // surfaces only after endStructure.
            return new WeClubDrawClubMyChips(seen, id, (String) title, chipsCount, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            WeClubDrawClubMyChips weClubDrawClubMyChips = (WeClubDrawClubMyChips) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(weClubDrawClubMyChips, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            WeClubDrawClubMyChips.write$Self$common(weClubDrawClubMyChips, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the element indices: a long, a nullable string, then a long.
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), LongSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            WeClubDrawClubMyChipsSerializer weClubDrawClubMyChipsSerializer = new WeClubDrawClubMyChipsSerializer();
            INSTANCE = weClubDrawClubMyChipsSerializer;
            // The serial name is the full class path, and 3 is the element count that the three
            // addElement calls fill.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.weclub.common.WeClubDrawClubMyChips", weClubDrawClubMyChipsSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            // Passing false marks each element as required, so it must appear in the input even
            // when its value, such as title, is null.
            pluginGeneratedSerialDescriptor.addElement("chipsCount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class WeClubDrawClubMyChipsCompanion {
        private WeClubDrawClubMyChipsCompanion() {
        }

        /**
         * Returns the shared serializer instance, typed for this class.
         */
        public final KSerializer<WeClubDrawClubMyChips> serializer() {
            return (KSerializer) WeClubDrawClubMyChipsSerializer.INSTANCE;
        }

        public WeClubDrawClubMyChipsCompanion(byte marker) {
            this();
        }
    }
}
