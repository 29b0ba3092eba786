/*
 * Holds an immutable pair, a nullable source string and a nullable Address, as a kotlinx
 * serializable value with value-based equality. The nested serializer writes and reads the two
 * fields as elements 0 and 1. The Address serializer and the Address stability flag are looked up
 * by reflection on the class name. Decoding tracks which elements were seen in a bit mask, and the
 * four-argument constructor rejects input that lacks either field.
 */
package com.evridor.feature.settings.common;

import com.evridor.core.data.model.Address;

import kotlinx.serialization.DeserializationStrategy;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AddEditMyAddress {
    private final Address item;
    private final String source;
    /**
     * Gives access to serializer() without going through the nested serializer class directly.
     */
    public static final AddEditMyAddressCompanion Companion = new AddEditMyAddressCompanion((byte) 0);
    /**
     * Copies Address's stability flag, so this holder is reported as stable exactly when Address
     * is.
     */
    public static final int $stable;

    static {
        try {
            // Read by reflection during class initialization; a failure escapes the static block
            // and leaves the class unusable.
            $stable = Class.forName("com.evridor.core.data.model.Address").getField("$stable").getInt(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddEditMyAddress)) {
            return false;
        }
        AddEditMyAddress addEditMyAddress = (AddEditMyAddress) obj;
        // Both comparisons are null-safe, so two instances with null source and null item are
        // equal.
        if (Intrinsics.areEqual((Object) this.source, (Object) addEditMyAddress.source) && Intrinsics.areEqual(this.item, addEditMyAddress.item)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the two fields as 31 times the source hash plus the item hash, with null as 0;
     * source hash 5 and item hash 2 give 157.
     */
    public int hashCode() {
        String str = this.source;
        int itemHash = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        Address address = this.item;
        if (address != null) {
            itemHash = address.hashCode();
        }
        return (hashCode * 31) + itemHash;
    }

    public String toString() {
        return "AddEditMyAddress(source=" + this.source + ", item=" + this.item + ")";
    }

    /**
     * No validation: either field may be null.
     */
    public AddEditMyAddress(String str, Address address) {
        this.source = str;
        this.item = address;
    }

    public static final class AddEditMyAddressCompanion {
        private AddEditMyAddressCompanion() {
        }

        public AddEditMyAddressCompanion(byte b) {
            this();
        }

        public final KSerializer<AddEditMyAddress> serializer() {
            return (KSerializer) AddEditMyAddressSerializer.INSTANCE;
        }
    }

    public final Address getItem() {
        return this.item;
    }

    public final String getSource() {
        return this.source;
    }

    /**
     * Called only by deserialization; bit 0 marks source as seen and bit 1 marks item; a mask of 1
     * fails the check because (1 & 3) is not 3.
     */
    public AddEditMyAddress(int seenMask, String str, Address address, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, AddEditMyAddressSerializer.INSTANCE.getDescriptor());
        }
        this.source = str;
        this.item = address;
    }

    @Deprecated
    public static final class AddEditMyAddressSerializer implements GeneratedSerializer {
        /**
         * Lists element 0 as "source" and element 1 as "item"; all index-based reads and writes
         * depend on this order.
         */
        private static final SerialDescriptor descriptor;
        public static final AddEditMyAddressSerializer INSTANCE;

        private AddEditMyAddressSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Uses the interface default, which suits a class with no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                // Order matches the descriptor indices; both fields are wrapped as nullable, so
                // nulls round-trip.
                return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable((KSerializer) Class.forName("com.evridor.core.data.model.Address$$serializer")
                        .getField("INSTANCE").get(null))};
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final AddEditMyAddress deserialize(Decoder decoder) {
            try {
                int seenMask;
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String str = null;
                Address address = null;
                // On the sequential path the format promises every element in index order, so both
                // are read directly and counted as seen.
                if (compositeDecoder.decodeSequentially()) {
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) StringSerializer.INSTANCE, null);
                    address = (Address) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                            (DeserializationStrategy) Class.forName("com.evridor.core.data.model.Address$$serializer")
                            .getField("INSTANCE").get(null), null);
                    seenMask = 3;
                } else {
                    boolean decoding = true;
                    int mask = 0;
                    // Loops until decodeElementIndex returns -1, the end-of-structure marker.
                    while (decoding) {
                        int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex != -1) {
                            if (decodeElementIndex != 0) {
                                if (decodeElementIndex == 1) {
                                    // The previous value is passed in so that a repeated key
                                    // decodes against the earlier result.
                                    address = (Address) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                                            (DeserializationStrategy) Class.forName("com.evridor.core.data.model.Address$$serializer")
                                            .getField("INSTANCE").get(null), address);
                                    mask |= 2;
                                } else {
                                    // An index beyond 1 has no matching field, so decoding aborts
                                    // rather than skipping it.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                            } else {
                                str = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) StringSerializer.INSTANCE, str);
                                mask |= 1;
                            }
                        } else {
                            decoding = false;
                        }
                    }
                    seenMask = mask;
                }
                // The structure is closed before construction, so the missing-field check runs
                // only on a fully consumed input.
                compositeDecoder.endStructure(serialDescriptor);
                return new AddEditMyAddress(seenMask, str, address, null);
            } catch (Throwable thrown) {
                // Reflection and decoding errors pass through unwrapped via rethrow.
                throw rethrow(thrown);
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AddEditMyAddress addEditMyAddress = (AddEditMyAddress) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(addEditMyAddress, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Both elements are always written, including nulls, so a decoder sees both and the
            // seen-mask check passes.
            AddEditMyAddress.write$Self$common(addEditMyAddress, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            AddEditMyAddressSerializer addEditMyAddressSerializer = new AddEditMyAddressSerializer();
            INSTANCE = addEditMyAddressSerializer;
            // Built in the static block right after INSTANCE is assigned, so the descriptor can
            // refer back to the serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.settings.common.AddEditMyAddress", (GeneratedSerializer) addEditMyAddressSerializer, 2);
            // The false flag marks the element as required, consistent with the mask check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("source", false);
            pluginGeneratedSerialDescriptor.addElement("item", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final void write$Self$common(AddEditMyAddress addEditMyAddress, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            // Writes element 0 before element 1, matching the descriptor order.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) StringSerializer.INSTANCE, addEditMyAddress.source);
            // The Address serializer is looked up again on every write; a lookup failure is
            // rethrown unchecked.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1,
                    (SerializationStrategy) Class.forName("com.evridor.core.data.model.Address$$serializer")
                    .getField("INSTANCE").get(null), addEditMyAddress.item);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
