/*
 * Wraps one nullable string, source, and converts it to and from kotlinx.serialization formats
 * through the nested serializer. To encode, serialize opens a structure and write$Self$common
 * writes element 0. To decode, deserialize reads element 0 sequentially or by index, sets bit 0 of
 * a mask and passes both to the mask-checking constructor, which throws when the element was never
 * seen. The shared static descriptor names the element for encoding, decoding and error reporting,
 * and the companion returns the single serializer instance.
 */
package com.evridor.feature.settings.common;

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
public final class MyAddressProvinces {

    /**
     * Callers obtain the serializer through Companion.serializer().
     */
    public static final MyAddressProvincesCompanion Companion = new MyAddressProvincesCompanion((byte) 0);
    private final String source;

    /**
     * Reached from deserialize. A source that was present but null still sets bit 0 and is
     * accepted. Example: with seenMask 1, 1 & 1 = 1, so no exception is thrown and null is stored.
     */
    public MyAddressProvinces(int seenMask, String source, SerializationConstructorMarker serializationConstructorMarker) {
        // the single field is required in the serialized input
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MyAddressProvincesSerializer.INSTANCE.getDescriptor());
        }
        this.source = source;
    }

    /**
     * Plain construction that accepts any value, including null, with no presence check.
     */
    public MyAddressProvinces(String source) {
        this.source = source;
    }

    /**
     * Encodes source as element 0 with a nullable string serializer, so a null value is written as
     * the format's null. It is called only inside the structure opened by serialize.
     */
    public static final void write$Self$common(MyAddressProvinces myAddressProvinces, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, myAddressProvinces.source);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyAddressProvinces)) {
            return false;
        }
        // Null-aware comparison, so two instances with null source are equal.
        if (!Intrinsics.areEqual(this.source, ((MyAddressProvinces) other).source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String source = this.source;
        // A null source maps to hash 0, matching how equals treats null.
        if (source == null) {
            return 0;
        }
        return source.hashCode();
    }

    @Override
    public final String toString() {
        String source = this.source;
        // A null source appears as the text null, e.g. MyAddressProvinces(source=null).
        return new StringBuilder("MyAddressProvinces(source=").append(source).append(")").toString();
    }

    
    /**
     * Stateless singleton serializer whose INSTANCE and descriptor are fixed in the static
     * initializer.
     */
    @Deprecated
    public static final class MyAddressProvincesSerializer implements GeneratedSerializer {

        public static final MyAddressProvincesSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            MyAddressProvincesSerializer myAddressProvincesSerializer = new MyAddressProvincesSerializer();
            INSTANCE = myAddressProvincesSerializer;
            // Exactly one element under the fully qualified class name; deserialize accepts only
            // index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.settings.common.MyAddressProvinces", myAddressProvincesSerializer, 1);
            // Not optional: inputs must contain source, even with a null value.
            generatedDescriptor.addElement("source", false);
            descriptor = generatedDescriptor;
        }

        private MyAddressProvincesSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element 0 is declared as a nullable string, matching the nullable encode and decode
            // calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String source = null;
            // Sequential formats supply element 0 directly without an index, so it is read and
            // marked seen in one step.
            if (beginStructure.decodeSequentially()) {
                source = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                seenMask = 1;
            } else {
                boolean reading = true;
                seenMask = 0;
                // Reads indices until -1 ends the structure. Index 0 updates source, and any other
                // index throws UnknownFieldException. Duplicates keep the last value read.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        source = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, source);
                        seenMask = 1;
                    }
                }
            }
            // The structure is closed first; the constructor then reports a missing source.
            beginStructure.endStructure(serialDescriptor);
            return new MyAddressProvinces(seenMask, source, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            MyAddressProvinces myAddressProvinces = (MyAddressProvinces) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            // A null encoder or value throws before any output.
            Intrinsics.checkNotNullParameter(myAddressProvinces, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            MyAddressProvinces.write$Self$common(myAddressProvinces, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the library's default implementation applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    
    public static final class MyAddressProvincesCompanion {
        private MyAddressProvincesCompanion() {
        }

        public final KSerializer<MyAddressProvinces> serializer() {
            return MyAddressProvincesSerializer.INSTANCE;
        }

        /**
         * Public constructor whose byte argument is unused; it delegates to the private one and
         * builds the static Companion.
         */
        public MyAddressProvincesCompanion(byte b) {
            this();
        }
    }
}
