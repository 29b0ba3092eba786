/*
 * Carries one required contract id and its own kotlinx.serialization serializer, which maps the id
 * to element 0 of a one-field structure. Companion.serializer() hands out Serializer.INSTANCE.
 * Encoding runs beginStructure, then write$Self$common, then endStructure. Decoding loops over
 * element indices, sets a mask bit when contractId arrives and passes the mask to the marker
 * constructor, which throws if the bit is missing. equals, hashCode and toString use only
 * contractId.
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
public final class ContractOfferList {
    /**
     * Built eagerly at class load; serializer() on it is the lookup point for this type's
     * serializer.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final long contractId;

    public ContractOfferList(long contractId) {
        this.contractId = contractId;
    }

    public static final void write$Self$common(ContractOfferList contractOfferList, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Element index 0 has to stay aligned with the order of addElement in the Serializer's
        // static block, or the value lands under the wrong name.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractOfferList.contractId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractOfferList)) {
            return false;
        }
        // The ids are compared as primitives, so separate instances built with the same id, such
        // as 9 and 9, are equal.
        return this.contractId == ((ContractOfferList) obj).contractId;
    }

    public final long getContractId() {
        return this.contractId;
    }

    @Override
    public final int hashCode() {
        // Hashing uses only the id, so equal objects always share a hash.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        return "ContractOfferList(contractId=" + this.contractId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ContractOfferList> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte marker) {
            this();
        }
    }

    // seenFields is a bit mask of the properties present in the decoded input
    public ContractOfferList(int seenFields, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        // A mask without bit 0 means contractId was absent. For example, 2 & 1 = 0, which fails
        // the test and throws a missing-field exception tied to this descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before this static block runs, so the descriptor gets a
            // non-null owner and a size of 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractOfferList", INSTANCE, 1);
            // false marks contractId as mandatory for formats that honour optionality.
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            long contractId;
            int seenFields;
            if (decodeSequentially) {
                // Sequential mode reads element 0 straight away, because the decoder promises
                // declaration order.
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                contractId = 0;
                boolean decoding = true;
                seenFields = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the library's DECODE_DONE value that ends the element loop.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        // An index outside the single declared element stops decoding with an
                        // exception.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // A repeated contractId replaces the earlier value, so the last one is
                        // kept.
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seenFields = 1;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Empty input reaches here with mask 0 and id 0, and the constructor throws instead of
            // accepting 0.
            return new ContractOfferList(seenFields, contractId, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            ContractOfferList contractOfferList = (ContractOfferList) obj;
            // Null arguments throw a NullPointerException here, before beginStructure touches the
            // encoder.
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractOfferList, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ContractOfferList.write$Self$common(contractOfferList, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
