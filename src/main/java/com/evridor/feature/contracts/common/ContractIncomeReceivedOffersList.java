/*
 * Holds one long contract id as an immutable value with kotlinx.serialization support. The nested
 * Serializer singleton, obtained through Companion.serializer(), declares a single required
 * element at index 0. serialize delegates the write to write$Self$common. deserialize tracks in a
 * bitmask whether that element was seen and passes the mask to the three-argument constructor,
 * which throws if it is missing. Equality and hashing rely on the id alone.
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
public final class ContractIncomeReceivedOffersList {
    /**
     * Shared Companion instance; the byte argument only selects the public constructor that chains
     * to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final long contractId;

    public ContractIncomeReceivedOffersList(long contractId) {
        this.contractId = contractId;
    }

    public final long getContractId() {
        return this.contractId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractIncomeReceivedOffersList)) {
            return false;
        }
        // Only the id is compared, so instances built separately with the same id are equal, while
        // instances of other classes never are.
        return this.contractId == ((ContractIncomeReceivedOffersList) other).contractId;
    }

    @Override
    public final int hashCode() {
        // XORs the upper and lower halves of the id. For example, 5 hashes to 5 and -1 hashes to
        // 0.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        long contractId = this.contractId;
        StringBuilder sb = new StringBuilder("ContractIncomeReceivedOffersList(contractId=");
        sb.append(contractId);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {

        /**
         * Set once in the static block. The element index 0 it defines is the one used by both
         * reading and writing.
         */
        private static final SerialDescriptor descriptor;

        public static final Serializer instance = new Serializer();

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            boolean reading;
            long contractId;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            // Every element read must happen between this beginStructure and the endStructure that
            // follows.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential mode guarantees the element is present, so it is read straight away and
            // the mask is set to 1.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seen = 1;
            } else {
                // Otherwise indexes arrive from the decoder until -1. An index other than 0 throws
                // UnknownFieldException, and a second occurrence of 0 replaces the first value.
                seen = 0;
                long contractIdValue = 0;
                reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        contractIdValue = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                }
                contractId = contractIdValue;
            }
            beginStructure.endStructure(serialDescriptor);
            // When index 0 never arrived, seen stays 0, and the constructor throws rather than
            // keep the placeholder 0.
            ContractIncomeReceivedOffersList contractIncomeReceivedOffersList = new ContractIncomeReceivedOffersList(seen, contractId, null);
            return contractIncomeReceivedOffersList;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast runs before the null checks, so a value of another type raises
            // ClassCastException first.
            ContractIncomeReceivedOffersList contractIncomeReceivedOffersList = (ContractIncomeReceivedOffersList) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractIncomeReceivedOffersList, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Only the element is written here; the structure itself is begun and ended by this
            // method around the call.
            write$Self$common(contractIncomeReceivedOffersList, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private Serializer() {
        }

        static {
            // The serial name is the fully qualified class name with 1 element, and false marks
            // contractId as required on input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractIncomeReceivedOffersList", (GeneratedSerializer<?>) instance, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Hands back the single Serializer instance, the same object on every call.
         */
        public final KSerializer<ContractIncomeReceivedOffersList> serializer() {
            return (KSerializer) Serializer.instance;
        }

        public Companion(byte marker) {
            this();
        }
    }

    // Used by the serializer; bit 0 of seen marks that contractId was decoded.
    public ContractIncomeReceivedOffersList(int seen, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        // Requires bit 0. For example, seen = 0 gives 0 & 1 = 0, which is not 1, so a
        // missing-field exception built from the mask and descriptor is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.instance.getDescriptor());
        }
        this.contractId = contractId;
    }

    /**
     * Writes the id unconditionally, even when it is 0, since the element is required and has no
     * default.
     */
    public static final void write$Self$common(ContractIncomeReceivedOffersList contractIncomeReceivedOffersList, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractIncomeReceivedOffersList.contractId);
    }
}
