/*
 * Holds one integer gift code and converts it to and from any kotlinx.serialization format as a
 * one-element structure named giftCode. Companion.serializer() returns the shared
 * DesignSerializer. Its serialize opens a structure and hands the field write to
 * write$Self$common. Its deserialize reads the field by index and builds the object through the
 * three-argument constructor, which rejects input that lacks giftCode. equals, hashCode and
 * toString use only giftCode.
 */
package com.evridor.feature.digitalgift.common;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;


@Serializable
public final class SelectDigitalGiftCardDesign {
    /**
     * Static entry point for the serializer, built through the byte-taking constructor because the
     * no-argument one is private.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final int giftCode;

    public final int getGiftCode() {
        return this.giftCode;
    }

    /**
     * Writes giftCode as element 0. serialize calls this between beginStructure and endStructure,
     * so it must not open or close the structure itself.
     */
    public static final void write$Self$common(SelectDigitalGiftCardDesign self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.giftCode);
    }

    @Deprecated
    public static final class DesignSerializer implements GeneratedSerializer<SelectDigitalGiftCardDesign> {
        /**
         * Declared before the static block, so it is already assigned when the descriptor is built
         * with it as owner.
         */
        public static final DesignSerializer INSTANCE = new DesignSerializer();
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private DesignSerializer() {
        }

        static {
            // Describes exactly one element. Index 0 here must match the index used in
            // write$Self$common and deserialize.
            PluginGeneratedSerialDescriptor pluginClassDesc$kotlinx_serialization_core = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.SelectDigitalGiftCardDesign", INSTANCE, 1);
            // false marks the element as required, which matches the missing-field check in the
            // three-argument constructor.
            pluginClassDesc$kotlinx_serialization_core.addElement("giftCode", false);
            descriptor = pluginClassDesc$kotlinx_serialization_core;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public SelectDigitalGiftCardDesign deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential decoders deliver elements in declaration order, so giftCode counts as
            // present without a check.
            int seenMask = 1;
            int giftCode;
            if (input.decodeSequentially()) {
                giftCode = input.decodeIntElement(serialDesc, 0);
            } else {
                // In indexed mode the bit starts at 0 and is set only when index 0 is actually
                // read.
                giftCode = 0;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    // -1 marks the end of the structure
                    if (index != -1) {
                        // Only index 0 exists, and any other index throws UnknownFieldException. A
                        // repeated index 0 overwrites giftCode, so the last value wins.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        giftCode = input.decodeIntElement(serialDesc, 0);
                        seenMask = 1;
                        continue;
                    }
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            // Example: input {"giftCode": 7} reads index 0, which sets giftCode to 7 and seenMask
            // to 1. Index -1 then ends the loop, and the result is
            // SelectDigitalGiftCardDesign(giftCode=7).
            return new SelectDigitalGiftCardDesign(seenMask, giftCode, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, SelectDigitalGiftCardDesign value) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SelectDigitalGiftCardDesign.write$Self$common(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public final KSerializer<SelectDigitalGiftCardDesign> serializer() {
            return DesignSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SelectDigitalGiftCardDesign) && this.giftCode == ((SelectDigitalGiftCardDesign) other).giftCode;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so equal codes give equal hashes, as equals
        // requires.
        return Integer.hashCode(this.giftCode);
    }

    @Override
    public final String toString() {
        int i = this.giftCode;
        return "SelectDigitalGiftCardDesign(giftCode=" + i + ")";
    }

    public SelectDigitalGiftCardDesign(int giftCode) {
        this.giftCode = giftCode;
    }

    /**
     * Used by deserialize, where bit 0 of seen0 records whether giftCode was read. With seen0 = 0,
     * 0 & 1 = 0 differs from 1, so throwMissingFieldException reports giftCode as missing. With
     * seen0 = 1 the check passes. The marker argument only keeps this signature apart from the
     * public one.
     */
    public SelectDigitalGiftCardDesign(int seen0, int giftCode, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, DesignSerializer.INSTANCE.getDescriptor());
        }
        this.giftCode = giftCode;
    }
}
