/*
 * Wraps a single long contract id as an immutable value that kotlinx.serialization can read and
 * write. Companion.serializer() returns the Serializer singleton, whose descriptor declares one
 * required element at index 0. serialize writes that element through write$Self$common.
 * deserialize records in a bitmask whether the element arrived and leaves it to the three-argument
 * constructor to reject input without it. equals and hashCode depend only on the id, so instances
 * with the same id are interchangeable as map or set keys.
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
public final class ContractIncomeReceivedHome {
    /**
     * Shared Companion instance; the byte argument only picks the public constructor, which
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final long contractId;

    public ContractIncomeReceivedHome(long contractId) {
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
        if (!(other instanceof ContractIncomeReceivedHome)) {
            return false;
        }
        // Two instances are equal exactly when their ids match, and an object of any other class
        // is never equal.
        return this.contractId == ((ContractIncomeReceivedHome) other).contractId;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low 32 bits of the id with XOR. For example, id 5 hashes to 5 and id
        // -1 hashes to 0.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        long contractId = this.contractId;
        StringBuilder sb = new StringBuilder("ContractIncomeReceivedHome(contractId=");
        sb.append(contractId);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {

        /**
         * Assigned once in the static block, and index 0 here must match the index used when
         * reading and writing contractId.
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
            // All reads below must sit between this beginStructure and the endStructure call
            // further down.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the single element is guaranteed to be present, so it is read
            // directly and bit 0 is set without consulting the decoder.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seen = 1;
            } else {
                // Otherwise the decoder lists indexes until -1. Any index other than 0 throws
                // UnknownFieldException, and a repeated 0 overwrites the earlier value.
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
            // If the loop ended without reading index 0, seen is still 0 and the constructor
            // throws instead of keeping the placeholder 0.
            ContractIncomeReceivedHome contractIncomeReceivedHome = new ContractIncomeReceivedHome(seen, contractId, null);
            return contractIncomeReceivedHome;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast comes first, so a value of the wrong type fails with ClassCastException
            // before the null checks.
            ContractIncomeReceivedHome contractIncomeReceivedHome = (ContractIncomeReceivedHome) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractIncomeReceivedHome, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The caller owns the structure boundaries, and write$Self$common only writes the
            // element inside them.
            write$Self$common(contractIncomeReceivedHome, beginStructure, serialDescriptor);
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
            // contractId as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractIncomeReceivedHome", (GeneratedSerializer<?>) instance, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one Serializer instance, the same object on every call.
         */
        public final KSerializer<ContractIncomeReceivedHome> serializer() {
            return (KSerializer) Serializer.instance;
        }

        public Companion(byte marker) {
            this();
        }
    }

    // Used by the serializer; bit 0 of seen marks that contractId was decoded.
    public ContractIncomeReceivedHome(int seen, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 clear means contractId never appeared. For example, seen = 0 gives 0 & 1 = 0, so a
        // missing-field exception built from the mask and descriptor is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.instance.getDescriptor());
        }
        this.contractId = contractId;
    }

    /**
     * Always writes the id, even when it is 0, because the element has no default to fall back on.
     */
    public static final void write$Self$common(ContractIncomeReceivedHome contractIncomeReceivedHome, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractIncomeReceivedHome.contractId);
    }
}
