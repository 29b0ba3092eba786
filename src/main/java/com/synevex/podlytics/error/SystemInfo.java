/*
 * Holds a device brand and an emulator flag as an immutable value whose equality, hash and text
 * form use both fields, plus a serializer that maps it to and from a two-element structure.
 * Encoding opens a structure and writes the fields through write$Self$podlytics_release. Decoding
 * reads elements by index, sets one bit per element read, and passes the bit mask to a constructor
 * that throws when either element was absent. The companion returns the single serializer
 * instance.
 */
package com.synevex.podlytics.error;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SystemInfo {

    /**
     * Non-null on every instance: the public constructor checks it, and the mask check guarantees
     * it was decoded.
     */
    private final String brand;
    private final boolean isEmulator;

    public static final SerializerCompanion Companion = new SerializerCompanion((byte) 0);

    /**
     * Throws on a null brand before any field is assigned.
     */
    public SystemInfo(String brand, boolean isEmulator) {
        Intrinsics.checkNotNullParameter(brand, "");
        this.brand = brand;
        this.isEmulator = isEmulator;
    }

    public final boolean isEmulator() {
        return this.isEmulator;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SystemInfo)) {
            return false;
        }
        SystemInfo systemInfo = (SystemInfo) object;
        return Intrinsics.areEqual(this.brand, systemInfo.brand) && this.isEmulator == systemInfo.isEmulator;
    }

    /**
     * For brand "a" (hash 97) and isEmulator true (Boolean hash 1231), this gives 97 * 31 + 1231 =
     * 4238.
     */
    public final int hashCode() {
        return (this.brand.hashCode() * 31) + Boolean.hashCode(this.isEmulator);
    }

    public final String toString() {
        String brand = this.brand;
        boolean isEmulator = this.isEmulator;
        return "SystemInfo(brand=" + brand + ", isEmulator=" + isEmulator + ")";
    }

    /**
     * Called from deserialize with seen as the mask of elements read: bit 0 for brand, bit 1 for
     * isEmulator. The marker argument only keeps this signature distinct.
     */
    public SystemInfo(int seen, String brand, boolean isEmulator, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required: bits 0 and 1 of the mask must be set.
        if (3 != (seen & 3)) {
            // For example, seen = 1 (only brand read) gives 1 & 3 = 1, so this throws and names
            // the missing element from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.brand = brand;
        this.isEmulator = isEmulator;
        return;
    }

    /**
     * Writes in descriptor index order, 0 then 1. These indices must match the ones deserialize
     * reads, or a round trip would mix up the fields.
     */
    public static final void write$Self$podlytics_release(SystemInfo self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.brand);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, self.isEmulator);
    }

    @Deprecated
    public static final class Serializer
    implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;


        static {
            // INSTANCE is assigned before this block runs because its initializer comes first in
            // the text, and the descriptor keeps that reference. Both elements are declared
            // non-optional, in index order.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.synevex.podlytics.error.SystemInfo", (GeneratedSerializer) INSTANCE, 2);
            serialDescriptor.addElement("brand", false);
            serialDescriptor.addElement("isEmulator", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }

        private Serializer() {
            super();
        }

        public SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        /**
         * Serializers listed in element index order, neither of them nullable.
         */
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        public Object deserialize(Decoder decoder) {
            String brand;
            boolean isEmulator;
            int input;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // When the format promises all elements in declaration order, both are read directly
            // and the mask is set to 3 without any checks.
            if(compositeDecoder.decodeSequentially()) {
                brand = compositeDecoder.decodeStringElement(descriptor, 0);
                isEmulator = compositeDecoder.decodeBooleanElement(descriptor, 1);
                input = 3;
            }
            else {
                // Otherwise elements may arrive in any order or not at all. The null and false
                // starting values survive only when their bit stays clear, which the constructor
                // then rejects.
                brand = null;
                isEmulator = false;
                input = 0;
                int i = 1;
                while(i != 0) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        // -1 means no elements remain, so the loop ends.
                        case -1: {
                            i = 0;
                        } break;
                        case 0: {
                            brand = compositeDecoder.decodeStringElement(descriptor, 0);
                            input |= 1;
                        } break;
                        case 1: {
                            isEmulator = compositeDecoder.decodeBooleanElement(descriptor, 1);
                            input |= 2;
                        } break;
                        default: {
                            // Any index other than 0 or 1 is an element the descriptor does not
                            // declare.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error comes after
            // the input object has been fully consumed.
            compositeDecoder.endStructure(descriptor);
            return new SystemInfo(input, brand, isEmulator, (SerializationConstructorMarker) null);
        }

        /**
         * A null object passes the cast but then fails the not-null check.
         */
        public void serialize(Encoder encoder, Object object) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter((SystemInfo) object, "");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            SystemInfo.write$Self$podlytics_release((SystemInfo) object, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class SerializerCompanion {

        private SerializerCompanion() {
            super();
        }

        public final KSerializer<SystemInfo> serializer() {
            return (KSerializer) SystemInfo.Serializer.INSTANCE;
        }

        public SerializerCompanion(byte b) {
            this();
        }
    }
}
