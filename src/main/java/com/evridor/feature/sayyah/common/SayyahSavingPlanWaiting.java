/*
 * Holds one string, hashCode, with equality, hashing and kotlinx.serialization support. Writing
 * goes from serialize through beginStructure, then write$Self$common for element 0, then
 * endStructure. Reading goes through deserialize, which collects element 0 and a seen-bitmask and
 * hands both to the marker constructor. That constructor rejects the input when bit 0 is unset.
 * The nested Serializer singleton and its one-element descriptor are shared by every call, and
 * Companion.serializer() exposes them.
 */
package com.evridor.feature.sayyah.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

@kotlinx.serialization.Serializable
public final class SayyahSavingPlanWaiting {
    /**
     * Created in the static block; callers obtain the serializer through it.
     */
    public static final Companion Companion;
    /**
     * Single serialized property, element index 0, encoded as a string.
     */
    private final String hashCode;

    static {
        Companion = new Companion((byte) 0);
    }

    /**
     * Stores the given string as is; the constructor does no validation.
     */
    public SayyahSavingPlanWaiting(String hashCode) {
        super();
        this.hashCode = hashCode;
    }

    @java.lang.Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SayyahSavingPlanWaiting)) {
            return false;
        }
        SayyahSavingPlanWaiting waiting = (SayyahSavingPlanWaiting) other;
        // areEqual compares the strings and accepts null on either side.
        if (!Intrinsics.areEqual(this.hashCode, waiting.hashCode)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final String toString() {
        return "SayyahSavingPlanWaiting(hashCode=" + this.hashCode + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Delegates to String.hashCode, matching the string comparison in equals.
        return this.hashCode.hashCode();
    }

    /**
     * Reached from deserialize with the collected mask. Bit 0 marks hashCode. With seen1 = 1 the
     * check (1 & 1) == 1 passes; with seen1 = 0 it fails and a missing-field exception is raised
     * against this descriptor.
     */
    public SayyahSavingPlanWaiting(int seen1, String hashCode, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen1 & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, SayyahSavingPlanWaiting.Serializer.INSTANCE.getDescriptor());
        }
        this.hashCode = hashCode;
    }

    public static final void write$Self$common(SayyahSavingPlanWaiting $this, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Encodes element 0 from the field; the caller must already hold an open structure for
        // serialDesc.
        output.encodeStringElement(serialDesc, 0, $this.hashCode);
    }

    public final String getHashCode() {
        return this.hashCode;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {

        public static final SayyahSavingPlanWaiting.Serializer INSTANCE = new SayyahSavingPlanWaiting.Serializer();
        private static final SerialDescriptor descriptor;
        static {
            // Descriptor with capacity for one element. The false flag makes hashCode required, so
            // decoding fails without it.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.sayyah.common.SayyahSavingPlanWaiting", (GeneratedSerializer)INSTANCE, 1);
            pluginDescriptor.addElement("hashCode", false);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return SayyahSavingPlanWaiting.Serializer.descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index order must match the descriptor, with a string serializer at position 0.
            KSerializer[] serializers = new KSerializer[1];
            serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // No generic parameters, so the library default is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            String str;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDesc = SayyahSavingPlanWaiting.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The decoder promises elements in order, so no index loop is needed and the mask is
            // set to 1.
            if (input.decodeSequentially()) {
                str = input.decodeStringElement(serialDesc, 0);
                seenFields = 1;
            } else {
                // str and seenFields start empty, so an input with no elements leaves the mask at
                // 0.
                str = null;
                seenFields = 0;
                int decoding = 1;
                while (decoding != 0) {
                    // A value of -1 signals the end of the structure; otherwise it is the element
                    // just read.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            // Anything other than index 0 is unknown to this one-field descriptor.
                            throw new UnknownFieldException(index);
                        }
                        str = input.decodeStringElement(serialDesc, 0);
                        seenFields |= 1;
                    } else {
                        decoding = 0;
                    }
                }
            }
            // Closing the structure comes before construction, and the validation happens in the
            // constructor.
            input.endStructure(serialDesc);
            SayyahSavingPlanWaiting sayyahSavingPlanWaiting = new SayyahSavingPlanWaiting(seenFields, str, null);
            return sayyahSavingPlanWaiting;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object o) {
            // The cast fails with ClassCastException if the value is of another type.
            SayyahSavingPlanWaiting value = (SayyahSavingPlanWaiting) o;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDesc = SayyahSavingPlanWaiting.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SayyahSavingPlanWaiting.write$Self$common(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<SayyahSavingPlanWaiting> serializer() {
            // Returns the shared Serializer singleton as a typed KSerializer.
            return (KSerializer) Serializer.INSTANCE;
        }

        /**
         * Lets the outer static initializer reach the private constructor; the byte is unused.
         */
        public Companion(byte b) {
            this();
        }
    }
}
