/*
 * Wraps a single contract id so kotlinx.serialization can encode and decode it as a one-field
 * object. Encoding runs from the nested serializer's serialize into write$Self$common, which
 * writes the id as element 0. Decoding reads element 0 and passes a presence mask to the checking
 * constructor, which throws if the id never arrived. Both directions share one descriptor built in
 * the serializer's static block, and Companion.serializer returns that same singleton.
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
public final class ContractAssurances {

    public static final Companion Companion = new Companion((byte) 0);

    private final long contractId;


    public ContractAssurances(long contractId) {
        this.contractId = contractId;
    }

    /**
     * Writes the id as element 0; the caller must open the structure before this and close it
     * after.
     */
    public static final void write$Self$common(ContractAssurances contractAssurances, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractAssurances.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances are equal exactly when their ids are equal, and hashCode below hashes the same
        // id, so the two stay consistent.
        return (obj instanceof ContractAssurances) && this.contractId == ((ContractAssurances) obj).contractId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        long contractId = this.contractId;
        return "ContractAssurances(contractId=" + contractId + ")";
    }

    // Bit 0 of seen marks whether contractId was present in the decoded input.
    public ContractAssurances(int seen, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        // With one field the required mask is 1. Input with no contractId leaves seen at 0, and 0
        // & 1 = 0, not 1, so decoding fails with a missing-field exception instead of yielding an
        // id of 0.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ContractAssurancesSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    @Deprecated
    public static final class ContractAssurancesSerializer implements GeneratedSerializer {

        /**
         * Declared before the static block, which reads it while building the descriptor; Java
         * runs static initializers in text order.
         */
        public static final ContractAssurancesSerializer INSTANCE = new ContractAssurancesSerializer();

        private static final SerialDescriptor descriptor;

        @Override
        public final Object deserialize(Decoder decoder) {
            long contractId;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "");
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the format supplies elements in order, the single id is read at once and marked
            // present.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seen = 1;
            } else {
                boolean reading = true;
                contractId = 0;
                // Starts empty; only a read of element 0 sets bit 0, and a repeated element just
                // overwrites the id.
                int readMask = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 means the decoder has no more elements.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        // Any index other than 0 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        readMask |= 1;
                    }
                }
                seen = readMask;
            }
            // Closes the structure before the constructor runs its presence check.
            beginStructure.endStructure(serialDescriptor);
            return new ContractAssurances(seen, contractId, null);
        }

        /**
         * The cast fails if obj is not a ContractAssurances.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(obj, "");
            ContractAssurances contractAssurances = (ContractAssurances) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            write$Self$common(contractAssurances, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        private ContractAssurancesSerializer() {
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ContractAssurancesSerializer contractAssurancesSerializer = INSTANCE;
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractAssurances", contractAssurancesSerializer, 1);
            // false marks contractId as required, matching the mask of 1 checked by the decoding
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A single long serializer for element 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer<ContractAssurances> serializer() {
            return (KSerializer) ContractAssurancesSerializer.INSTANCE;
        }
    }
}
