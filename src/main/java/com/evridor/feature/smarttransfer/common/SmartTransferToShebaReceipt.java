/*
 * Holds the result of a Sheba transfer together with an optional commission, and lets
 * kotlinx.serialization write and read it as a two-element structure named response and
 * commission. The nested serializer builds one shared descriptor. It encodes through
 * write$Self$common. It decodes by recording in a bit mask which elements arrived, and the
 * four-argument constructor then checks that mask. The ShebaTransferResponse serializer and its
 * $stable value are looked up by class name through reflection, and any failure there is rethrown
 * unchanged through rethrow. The Companion hands out the single serializer instance.
 */
package com.evridor.feature.smarttransfer.common;

import com.evridor.core.data.model.ShebaTransferResponse;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;


@Serializable
public final class SmartTransferToShebaReceipt {
    /**
     * Created once at class load; the byte argument only selects the public Companion constructor.
     */
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable;

    /**
     * The two-argument constructor checks this for null, and hashCode dereferences it without a
     * null check.
     */
    private final ShebaTransferResponse response;
    /**
     * May be null; equals compares it null-aware and hashCode counts a null as 0.
     */
    private final Long commission;

    static {
        try {
            // If ShebaTransferResponse or its public static $stable field cannot be found, the
            // throwable escapes the static block and initialisation of this class fails.
            $stable = Class.forName("com.evridor.core.data.model.ShebaTransferResponse").getField("$stable").getInt(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static final class SmartTransferToShebaReceiptSerializer implements GeneratedSerializer {
        public static final SmartTransferToShebaReceiptSerializer INSTANCE = new SmartTransferToShebaReceiptSerializer();
        /**
         * Built once in the static block and shared by serialize and deserialize, so element
         * indices 0 and 1 must stay in the order that addElement uses there.
         */
        private static final SerialDescriptor descriptor;

        private SmartTransferToShebaReceiptSerializer() {
            super();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                // Ordered by descriptor index: response uses the ShebaTransferResponse serializer
                // found by reflection, and commission uses a nullable Long serializer so a null
                // value can be carried.
                return new KSerializer[]{(KSerializer) Class.forName("com.evridor.core.data.model.ShebaTransferResponse$$serializer").getField("INSTANCE").get(null), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                ShebaTransferResponse response;
                Long commission;
                int decodeElementIndex;
                int i;
                // In sequential mode the decoder supplies every element in index order, so both
                // are read directly and the mask is set to 3 (binary 11), marking both as seen.
                if (beginStructure.decodeSequentially()) {
                    response = (ShebaTransferResponse) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.ShebaTransferResponse$$serializer").getField("INSTANCE").get(null), null);
                    commission = beginStructure.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, null);
                    i = 3;
                } else {
                    commission = null;
                    response = null;
                    // Reused as the seen-mask: bit value 1 marks response and bit value 2 marks
                    // commission.
                    decodeElementIndex = 0;
                    boolean z = true;
                    while (z) {
                        // An index of -1 ends the structure; elements may arrive in any order, and
                        // a repeated index passes the earlier value in as the old value.
                        int decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex2 == -1) {
                            z = false;
                        } else if (decodeElementIndex2 == 0) {
                            response = (ShebaTransferResponse) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.ShebaTransferResponse$$serializer").getField("INSTANCE").get(null), response);
                            decodeElementIndex |= 1;
                        } else if (decodeElementIndex2 == 1) {
                            commission = beginStructure.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, commission);
                            decodeElementIndex |= 2;
                        } else {
                            // Any index other than 0 or 1 is rejected instead of skipped.
                            throw new UnknownFieldException(decodeElementIndex2);
                        }
                    }
                    i = decodeElementIndex;
                }
                // The structure is closed before the object is built, so the decoder finishes
                // reading this element first.
                beginStructure.endStructure(descriptor2);
                // The mask goes to the constructor, which enforces that both elements were
                // present.
                return new SmartTransferToShebaReceipt(i, response, commission, (SerializationConstructorMarker) null);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SmartTransferToShebaReceipt value = (SmartTransferToShebaReceipt) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SmartTransferToShebaReceipt.write$Self$common(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.smarttransfer.common.SmartTransferToShebaReceipt", (GeneratedSerializer) INSTANCE, 2);
            pluginDescriptor.addElement("response", false);
            pluginDescriptor.addElement("commission", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final KSerializer<SmartTransferToShebaReceipt> serializer() {
            return SmartTransferToShebaReceiptSerializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    public SmartTransferToShebaReceipt(int seen, ShebaTransferResponse response, Long commission, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits must be set: seen 3 passes, while seen 1 (commission key absent) gives 1 & 3 =
        // 1 and throws a missing-field exception built from the descriptor.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SmartTransferToShebaReceiptSerializer.INSTANCE.getDescriptor());
        }
        this.response = response;
        this.commission = commission;
    }

    /**
     * Direct construction; a null response throws at once, while a null commission is accepted.
     */
    public SmartTransferToShebaReceipt(ShebaTransferResponse response, Long commission) {
        Intrinsics.checkNotNullParameter(response, "");
        this.response = response;
        this.commission = commission;
    }

    /**
     * Writes element 0 then element 1 to match the descriptor; commission goes through the
     * nullable encoder call, so null is handed to the encoder as a null value.
     */
    public static final void write$Self$common(SmartTransferToShebaReceipt self, CompositeEncoder output, SerialDescriptor serialDesc) {
        try {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) Class.forName("com.evridor.core.data.model.ShebaTransferResponse$$serializer").getField("INSTANCE").get(null), self.response);
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.commission);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final ShebaTransferResponse getResponse() {
        return this.response;
    }

    public final Long getCommission() {
        return this.commission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a receipt, null included, becomes null here and so compares
        // unequal.
        SmartTransferToShebaReceipt receipt = (SmartTransferToShebaReceipt) (obj instanceof SmartTransferToShebaReceipt ? obj : null);
        if (receipt == null) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.response, (Object) receipt.response)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.commission, (Object) receipt.commission);
    }

    @Override
    public final int hashCode() {
        // For a response hash h and commission 5, the result is h * 31 + 5; with a null commission
        // it is h * 31.
        int hashCode = this.response.hashCode() * 31;
        Long commission = this.commission;
        return hashCode + (commission != null ? commission.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SmartTransferToShebaReceipt(response=" + this.response + ", commission=" + this.commission + ")";
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
