/*
 * Holds one Sheba entry as an immutable value made of a numeric id, a Sheba number and a name,
 * together with its kotlinx.serialization support. Encoding passes the fields to
 * write$Self$common. Decoding gathers them into locals and a bit mask and hands both to the
 * mask-checking constructor, which refuses incomplete input. Instances can also be built directly
 * through the three-argument constructor. Equals, hashCode and toString all cover the same three
 * fields.
 */
package com.evridor.feature.transferdestination.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
public final class ShebaData  {
    /**
     * The companion exposes serializer(), which returns ShebaDataSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final long id;
    private final String name;
    private final String shebaNumber;

    /**
     * Reads and writes ShebaData as a structure of three elements with indexes 0 for id, 1 for
     * shebaNumber and 2 for name. These indexes must agree across the descriptor,
     * childSerializers, deserialize and write$Self$common.
     */
    @Deprecated
    public static final class ShebaDataSerializer implements GeneratedSerializer {
        public static final ShebaDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ShebaDataSerializer shebaDataSerializer = new ShebaDataSerializer();
            INSTANCE = shebaDataSerializer;
            // The 3 is the element count. Elements are added in index order, which differs from
            // the field declaration order of name and shebaNumber.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.transferdestination.common.ShebaData", shebaDataSerializer, 3);
            // Passing false marks the element as not optional, so decoded input that lacks it is
            // rejected.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("shebaNumber", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ShebaDataSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // There is one serializer per element index: a long for id and strings for shebaNumber
            // and name.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            long id;
            String shebaNumber;
            String name;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the decoder reads elements strictly in order, all three are taken directly. The
            // mask is then set to 7, with bits 0 to 2 standing for the three indexes.
            if (beginStructure.decodeSequentially()) {
                long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 0);
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 1);
                name = beginStructure.decodeStringElement(serialDescriptor, 2);
                shebaNumber = decodeStringElement;
                id = decodeLongElement;
                seenMask = 7;
            } else {
                // Otherwise elements may arrive in any order. Each element read sets its bit in
                // decodedMask, and index -1 ends the loop.
                id = 0;
                int decodedMask = 0;
                boolean decoding = true;
                String decodedName = null;
                String decodedShebaNumber = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        id = beginStructure.decodeLongElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedShebaNumber = beginStructure.decodeStringElement(serialDescriptor, 1);
                        decodedMask |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedName = beginStructure.decodeStringElement(serialDescriptor, 2);
                        decodedMask |= 4;
                    }
                }
                shebaNumber = decodedShebaNumber;
                name = decodedName;
                seenMask = decodedMask;
            }
            beginStructure.endStructure(serialDescriptor);
            // Missing elements are caught here. With name absent the mask is 1|2 = 3, so the
            // constructor throws a missing-field exception instead of storing a null name.
            return new ShebaData(seenMask, id, shebaNumber, name, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ShebaData shebaData = (ShebaData) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(shebaData, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ShebaData.write$Self$common(shebaData, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Constructor used by deserialization. It checks that bits 0 to 2 of seenMask are all set
     * before assigning any field, and it ignores the marker argument.
     */
    public ShebaData(int seenMask, long id, String shebaNumber, String name, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ShebaDataSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.shebaNumber = shebaNumber;
        this.name = name;
    }

    /**
     * Every element is always written, in index order 0, 1, 2, matching the order the descriptor
     * declares.
     */
    public static final void write$Self$common(ShebaData shebaData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, shebaData.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, shebaData.shebaNumber);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, shebaData.name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShebaData)) {
            return false;
        }
        ShebaData shebaData = (ShebaData) other;
        // Returns true only when id, shebaNumber and name all match. Intrinsics.areEqual compares
        // the two strings with equals.
        return this.id == shebaData.id && Intrinsics.areEqual(this.shebaNumber, shebaData.shebaNumber) && Intrinsics.areEqual(this.name, shebaData.name);
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShebaNumber() {
        return this.shebaNumber;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the multiplier 31. These are the same fields equals
        // compares, so equal values hash alike.
        return (((Long.hashCode(this.id) * 31) + this.shebaNumber.hashCode()) * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        long id = this.id;
        String shebaNumber = this.shebaNumber;
        String name = this.name;
        return "ShebaData(id=" + id + ", shebaNumber=" + shebaNumber + ", name=" + name + ")";
    }

    /**
     * Direct constructor. A null shebaNumber or name is rejected by the Intrinsics checks before
     * any field is set.
     */
    public ShebaData(long id, String shebaNumber, String name) {
        Intrinsics.checkNotNullParameter(shebaNumber, "");
        Intrinsics.checkNotNullParameter(name, "");
        this.id = id;
        this.shebaNumber = shebaNumber;
        this.name = name;
    }

    public static final class Companion {
        /**
         * The byte parameter only distinguishes this public constructor from the private one it
         * delegates to.
         */
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared ShebaDataSerializer instance, cast to the typed KSerializer.
         */
        public final KSerializer<ShebaData> serializer() {
            return (KSerializer) ShebaDataSerializer.INSTANCE;
        }
    }
}
