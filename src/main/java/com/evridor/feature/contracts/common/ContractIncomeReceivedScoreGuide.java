/*
 * Carries one long contract id in an immutable value that kotlinx.serialization can encode and
 * decode. Companion.serializer() exposes the Serializer singleton, whose descriptor has one
 * required element at index 0. serialize routes the write through write$Self$common. deserialize
 * notes in a bitmask whether the element was read and passes that mask to the three-argument
 * constructor, which rejects input that lacks it. equals and hashCode look only at the id.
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
public final class ContractIncomeReceivedScoreGuide {
    /**
     * Shared Companion instance; the byte argument just chooses the public constructor, which
     * calls the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final long contractId;

    public ContractIncomeReceivedScoreGuide(long contractId) {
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
        if (!(other instanceof ContractIncomeReceivedScoreGuide)) {
            return false;
        }
        // Instances are equal exactly when their ids match, and objects of other classes never
        // compare equal.
        return this.contractId == ((ContractIncomeReceivedScoreGuide) other).contractId;
    }

    @Override
    public final int hashCode() {
        // Combines the two 32-bit halves of the id with XOR. For example, 5 gives 5 and -1 gives
        // 0.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        long contractId = this.contractId;
        StringBuilder sb = new StringBuilder("ContractIncomeReceivedScoreGuide(contractId=");
        sb.append(contractId);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {

        /**
         * Built once in the static block. Its index 0 must stay in step with the index used by
         * deserialize and write$Self$common.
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
            // Reads are valid only between this beginStructure and the endStructure on the same
            // descriptor.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential mode promises the element is there, so it is decoded directly and bit 0
            // is set.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seen = 1;
            } else {
                // Otherwise the decoder yields indexes until -1. Anything but 0 throws
                // UnknownFieldException, and a repeated 0 keeps only the last value.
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
            // A seen value of 0 here means the id never arrived, and the constructor throws
            // instead of using the placeholder 0.
            ContractIncomeReceivedScoreGuide contractIncomeReceivedScoreGuide = new ContractIncomeReceivedScoreGuide(seen, contractId, null);
            return contractIncomeReceivedScoreGuide;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast precedes the null checks, so a value of another type fails with
            // ClassCastException.
            ContractIncomeReceivedScoreGuide contractIncomeReceivedScoreGuide = (ContractIncomeReceivedScoreGuide) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractIncomeReceivedScoreGuide, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Delegates the element write, while this method owns beginning and ending the
            // structure.
            write$Self$common(contractIncomeReceivedScoreGuide, beginStructure, serialDescriptor);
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
            // The serial name is the fully qualified class name with 1 element, and false makes
            // contractId required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractIncomeReceivedScoreGuide", (GeneratedSerializer<?>) instance, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Always returns the one shared Serializer instance.
         */
        public final KSerializer<ContractIncomeReceivedScoreGuide> serializer() {
            return (KSerializer) Serializer.instance;
        }

        public Companion(byte marker) {
            this();
        }
    }

    // Used by the serializer; bit 0 of seen marks that contractId was decoded.
    public ContractIncomeReceivedScoreGuide(int seen, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 must be set. For example, seen = 0 gives 0 & 1 = 0, so a missing-field exception
        // built from the mask and descriptor is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.instance.getDescriptor());
        }
        this.contractId = contractId;
    }

    public static final void write$Self$common(ContractIncomeReceivedScoreGuide contractIncomeReceivedScoreGuide, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The id is written every time, including 0, because the element is required and has no
        // default to omit.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractIncomeReceivedScoreGuide.contractId);
    }
}
