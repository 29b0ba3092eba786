/*
 * Carries one int, type, and converts it to and from a kotlinx structure with a single required
 * int element of that name. ChequeListSerializer decodes in sequential or indexed mode, records a
 * seen bit, and passes it to the marker constructor, which rejects a missing key;
 * write$Self$common does the encoding. Equality, hash code and text depend on type alone.
 */
package com.evridor.feature.cheque.common;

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
public final class ChequeList {

    /**
     * Companion.serializer() hands out the shared ChequeListSerializer instance.
     */
    public static final ChequeListCompanion Companion = new ChequeListCompanion((byte) 0);
    /**
     * No range is enforced; any int, including a negative one, is accepted and written as is.
     */
    private final int type;

    public ChequeList(int type) {
        this.type = type;
    }

    /**
     * Bit 0 of seen1 marks that type was read. Decoding an empty structure leaves seen1 = 0, and 0
     * & 1 = 0 is not 1, so a missing-field exception is thrown rather than building an instance
     * with the int default 0.
     */
    public ChequeList(int seen1, int i, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ChequeListSerializer.INSTANCE.getDescriptor());
        }
        this.type = i;
    }

    @Deprecated
    public static final class ChequeListSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final ChequeListSerializer INSTANCE = new ChequeListSerializer();

        private ChequeListSerializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        static {
            // The element name becomes the key in encoded output, and its index 0 must match
            // deserialize and write$Self$common.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.cheque.common.ChequeList", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final Object deserialize(Decoder decoder) {
            int i;
            int i2;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format guarantees the single element is present, so the seen
            // mask is set to 1 directly.
            if (beginStructure.decodeSequentially()) {
                i = beginStructure.decodeIntElement(serialDescriptor, 0);
                i2 = 1;
            } else {
                boolean z = true;
                int i3 = 0;
                int i4 = 0;
                // Loops until decodeElementIndex returns -1. Any index but 0 throws
                // UnknownFieldException, which propagates as is because this method has no catch.
                // A repeated type key overwrites the earlier value.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        i3 = beginStructure.decodeIntElement(serialDescriptor, 0);
                        i4 |= 1;
                    }
                }
                i = i3;
                i2 = i4;
            }
            beginStructure.endStructure(serialDescriptor);
            return new ChequeList(i2, i, null);
        }

        public final void serialize(Encoder encoder, Object obj) {
            ChequeList chequeList = (ChequeList) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ChequeList.write$Self$common(chequeList, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class ChequeListCompanion {
        private ChequeListCompanion() {
        }

        public final KSerializer<ChequeList> serializer() {
            return ChequeListSerializer.INSTANCE;
        }

        public ChequeListCompanion(byte b) {
            this();
        }
    }

    public static final void write$Self$common(ChequeList self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.type);
    }

    public final int getType() {
        return this.type;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChequeList)) {
            return false;
        }
        ChequeList chequeList = (ChequeList) other;
        return this.type == chequeList.type;
    }

    /**
     * Integer.hashCode returns the value itself, so type 5 hashes to 5.
     */
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    public final String toString() {
        int i = this.type;
        return "ChequeList(type=" + i + ")";
    }
}
