/*
 * Holds the result of a smart transfer to Pol, which is a PolTransferResponse plus an optional
 * commission, with value equality and a kotlinx.serialization serializer. Serializer.serialize
 * opens a structure and hands both fields to write$Self$common. Serializer.deserialize reads the
 * fields back and passes a bit mask of the fields it saw to the four-argument constructor, which
 * rejects input that lacks either field. Companion.serializer returns the single Serializer
 * instance, so every encode and decode shares one descriptor.
 */
package com.evridor.feature.smarttransfer.common;

import com.evridor.core.data.model.PolTransferResponse;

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

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SmartTransferToPolReceipt {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Takes its value from PolTransferResponse.$stable, so it follows that class.
     */
    public static final int $stable = PolTransferResponse.$stable;
    /**
     * The public constructor rejects null here, but the deserializing constructor does not check
     * it.
     */
    private final PolTransferResponse response;
    /**
     * Null is a valid value and is read and written through a nullable Long serializer, yet the
     * element must still appear in serialized input.
     */
    private final Long commission;

    /**
     * Writes both elements in descriptor order, every time. Indices 0 and 1 must match the
     * addElement order in the Serializer's static block, or decoding puts values into the wrong
     * field. A null commission is encoded as null rather than skipped.
     */
    public static final void write$Self$common(
        SmartTransferToPolReceipt smartTransferToPolReceipt,
        CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0,
            PolTransferResponse.Companion.serializer(), smartTransferToPolReceipt.response);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1,
            LongSerializer.INSTANCE, smartTransferToPolReceipt.commission);
    }

    public final PolTransferResponse getResponse() {
        return this.response;
    }

    public final Long getCommission() {
        return commission;
    }

    /**
     * Called by deserialize. Bit 0 of seen marks response as read and bit 1 marks commission, so
     * mask 3 means both were read.
     */
    public SmartTransferToPolReceipt(
        int seen,
        PolTransferResponse response,
        Long commission,
        SerializationConstructorMarker serializationConstructorMarker) {
        // For example, seen = 1 (only response read) gives 1 & 3 = 1, which is not 3, so a
        // missing-field exception is thrown. seen = 3 passes, and any higher bits are masked away.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.response = response;
        this.commission = commission;
    }

    /**
     * Throws if response is null; commission may be null.
     */
    public SmartTransferToPolReceipt(PolTransferResponse response, Long commission) {
        Intrinsics.checkNotNullParameter(response, "");
        this.response = response;
        this.commission = commission;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SmartTransferToPolReceipt)) {
            return false;
        }
        SmartTransferToPolReceipt smartTransferToPolReceipt = (SmartTransferToPolReceipt) object;
        // Intrinsics.areEqual accepts nulls, so two receipts whose commissions are both null
        // compare equal on that field.
        if (!Intrinsics.areEqual(this.response, smartTransferToPolReceipt.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commission, smartTransferToPolReceipt.commission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a response hash of 10 with commission 5L gives 10*31 + 5 = 315. A null
        // commission adds 0 and gives 310. response is dereferenced directly, so this relies on it
        // being non-null.
        int hashCode = this.response.hashCode();
        Long commission = this.commission;
        return hashCode * 31 + (commission == null ? 0 : commission.hashCode());
    }

    @Override
    public final String toString() {
        PolTransferResponse response = this.response;
        Long commission = this.commission;
        // A null commission prints as "commission=null".
        StringBuilder sb = new StringBuilder("SmartTransferToPolReceipt(response=");
        sb.append(response);
        sb.append(", commission=");
        sb.append(commission);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.smarttransfer.common.SmartTransferToPolReceipt", serializer, 2);
            // Passing false marks each element as required, so input without "commission" fails
            // the mask check even though its value may be null.
            pluginGeneratedSerialDescriptor.addElement("response", false);
            pluginGeneratedSerialDescriptor.addElement("commission", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array order matches the element indices, and commission is wrapped as nullable
            // to match how it is written.
            return new KSerializer[]{PolTransferResponse.Companion.serializer(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int i;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Long commission = null;
            PolTransferResponse response;
            // When the decoder reads elements in declaration order, both elements are read
            // directly and the mask is set to 3 without looking up any indices.
            if (beginStructure.decodeSequentially()) {
                response = beginStructure.decodeSerializableElement(serialDescriptor, 0,
                    PolTransferResponse.Companion.serializer(), null);
                commission = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
                i = 3;
            } else {
                // Otherwise elements can arrive in any order, and each one read sets its bit in i.
                i = 0;
                response = null;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder's signal that the structure has no more elements.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The value read so far is passed as the previous value for this element.
                        response = beginStructure.decodeSerializableElement(serialDescriptor, 0,
                            PolTransferResponse.Companion.serializer(), response);
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Any index other than -1, 0 or 1 is rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        commission = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1,
                            LongSerializer.INSTANCE, commission);
                        i |= 2;
                    }
                }
            }
            // The structure is closed before construction; the constructor then checks the mask
            // and throws if a field was missing.
            beginStructure.endStructure(serialDescriptor);
            return new SmartTransferToPolReceipt(i, response, commission, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object object) {
            // The cast throws ClassCastException for any other type before the null checks run.
            SmartTransferToPolReceipt smartTransferToPolReceipt = (SmartTransferToPolReceipt) object;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(smartTransferToPolReceipt, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Element writing is delegated so that serialize and write$Self$common use the same
            // index order.
            SmartTransferToPolReceipt.write$Self$common(smartTransferToPolReceipt, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to the interface's default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared INSTANCE rather than building a new serializer each time.
         */
        public final KSerializer<SmartTransferToPolReceipt> serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * The byte argument is ignored; this only delegates to the private constructor so the
         * static Companion field can be created.
         */
        public Companion(byte b) {
            this();
        }
    }
}
