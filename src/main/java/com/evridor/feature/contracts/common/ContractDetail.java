/*
 * Carries one contract id and lets kotlinx.serialization round-trip it as an object with a single
 * required element. The nested serializer's serialize opens a structure, lets write$Self$common
 * write the id as element 0, and closes it. deserialize reads element 0 either in sequence or
 * through an index loop, then hands the value and a presence mask to the checking constructor,
 * which throws when the id is missing. The descriptor built once in the static block is shared by
 * both directions and by Companion.serializer.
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
public final class ContractDetail {

    public static final Companion Companion = new Companion((byte) 0);

    private final long contractId;


    public ContractDetail(long contractId) {
        this.contractId = contractId;
    }

    /**
     * The id goes out as element 0, the index given to contractId by addElement in the static
     * block.
     */
    public static final void write$Self$common(ContractDetail contractDetail, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractDetail.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal only when both are ContractDetail with the same id; hashCode
        // hashes that same id.
        return (obj instanceof ContractDetail) && this.contractId == ((ContractDetail) obj).contractId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        long contractId = this.contractId;
        return "ContractDetail(contractId=" + contractId + ")";
    }

    // Bit 0 of seen marks whether contractId was present in the decoded input.
    public ContractDetail(int seen, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 0 is required: input lacking contractId gives seen = 0, 0 & 1 = 0, not 1, and
        // the missing-field exception is thrown before the default id of 0 can be stored.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ContractDetailSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    @Deprecated
    public static final class ContractDetailSerializer implements GeneratedSerializer {

        /**
         * Must stay above the static block, which uses it while building the descriptor.
         */
        public static final ContractDetailSerializer INSTANCE = new ContractDetailSerializer();

        private static final SerialDescriptor descriptor;

        @Override
        public final Object deserialize(Decoder decoder) {
            long contractId;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "");
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // A format that guarantees ordered elements lets the id be read directly, with the
            // mask set to 1.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seen = 1;
            } else {
                boolean reading = true;
                contractId = 0;
                // Bit 0 is set only after element 0 is actually read; if it appears twice, the
                // second value replaces the first.
                int readMask = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 ends the loop: the decoder has no more elements.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        // Indices other than 0 are not allowed for this one-field object.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        readMask |= 1;
                    }
                }
                seen = readMask;
            }
            // The structure is closed before the constructor checks for presence.
            beginStructure.endStructure(serialDescriptor);
            return new ContractDetail(seen, contractId, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(obj, "");
            // The cast fails for any object that is not a ContractDetail.
            ContractDetail contractDetail = (ContractDetail) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            write$Self$common(contractDetail, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        private ContractDetailSerializer() {
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ContractDetailSerializer contractDetailSerializer = INSTANCE;
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractDetail", contractDetailSerializer, 1);
            // false makes contractId required, matching the mask of 1 in the decoding constructor.
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A single long serializer, for element 0.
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
         * Hands out the same singleton serializer used for encoding and decoding.
         */
        public final KSerializer<ContractDetail> serializer() {
            return (KSerializer) ContractDetailSerializer.INSTANCE;
        }
    }
}
