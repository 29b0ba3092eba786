/*
 * Carries one contract id as an immutable value that kotlinx.serialization handles as a structure
 * with one required long element, contractId at index 0. serialize wraps write$Self$common between
 * beginStructure and endStructure. deserialize accepts either sequential or indexed decoding and
 * tracks arrival in bit 0 of a mask. The mask-taking constructor turns a missing id into a
 * missing-field exception, while the public constructor takes the id directly.
 */
package com.evridor.feature.contracts.common;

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

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CreditCardSingleOfferHome {
    public static final Companion Companion = new Companion((byte) 0);
    private final long contractId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Hands out the one Serializer instance, so descriptor and child serializers are shared by
         * every use.
         */
        public final KSerializer<CreditCardSingleOfferHome> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The false flag marks contractId as required; the element count of 1 must agree with
            // the single addElement call.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.CreditCardSingleOfferHome", (GeneratedSerializer) INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // One entry, the long serializer, in the slot for element index 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            int mask;
            long contractId;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the decoder reports sequential mode, the sole element is read at once and the
            // mask is set to 1 without looking up indices.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                mask = 1;
            } else {
                boolean decoding = true;
                mask = 0;
                // Starting values for the indexed loop; a structure that ends before index 0 is
                // seen leaves mask 0, which the constructor rejects.
                contractId = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 signals that no elements remain, ending the loop after the current pass.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // A second contractId element, if the input repeats it, replaces the
                        // first; the bit is already set.
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                    } else {
                        // Any other index is treated as an unknown field and stops decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The null marker only selects the mask-checking constructor.
            return new CreditCardSingleOfferHome(mask, contractId, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            CreditCardSingleOfferHome creditCardSingleOfferHome = (CreditCardSingleOfferHome) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(creditCardSingleOfferHome, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CreditCardSingleOfferHome.write$Self$common(creditCardSingleOfferHome, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Decode-only path: (mask & 1) must be 1; mask 0 throws before any field is set, with the
     * descriptor supplying the element name contractId.
     */
    public CreditCardSingleOfferHome(int mask, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    public static final void write$Self$common(CreditCardSingleOfferHome creditCardSingleOfferHome, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes the id as element 0, the index deserialize reads it from.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, creditCardSingleOfferHome.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }

    public CreditCardSingleOfferHome(long contractId) {
        // No validation: any long value, zero included, is stored.
        this.contractId = contractId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCardSingleOfferHome)) {
            return false;
        }
        // Equal exactly when the other object is of this class and holds the same contractId.
        return this.contractId == ((CreditCardSingleOfferHome) obj).contractId;
    }

    public final int hashCode() {
        // Hash comes only from contractId, keeping it consistent with equals.
        return Long.hashCode(this.contractId);
    }

    public final String toString() {
        return "CreditCardSingleOfferHome(contractId=" + this.contractId + ")";
    }
}
