/*
 * Holds one contract id and converts it to and from a one-element structure with
 * kotlinx.serialization, where the only field, contractId, is required. Callers get
 * Serializer.INSTANCE through Companion.serializer(). serialize delegates the field write to
 * write$Self$common, and deserialize records which fields it saw and passes that mask to the
 * marker constructor. As a result, input without contractId throws instead of quietly yielding
 * zero. equals, hashCode and toString depend only on contractId.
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


@Serializable
public final class ContractInstallmentList {
    /**
     * Created when the class initializes; its serializer() method is how callers obtain the
     * serializer for this type.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final long contractId;

    public ContractInstallmentList(long contractId) {
        this.contractId = contractId;
    }

    /**
     * Index 0 must match the position that addElement gave "contractId" in the Serializer's static
     * block, or decoders that read by index will misplace the value.
     */
    public static final void write$Self$common(ContractInstallmentList contractInstallmentList, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractInstallmentList.contractId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractInstallmentList)) {
            return false;
        }
        // Compares the primitive longs directly, so instances holding, say, 42 and 42 are equal
        // even when they are distinct objects.
        return this.contractId == ((ContractInstallmentList) obj).contractId;
    }

    public final long getContractId() {
        return this.contractId;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which keeps hashCode consistent with equals.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        return "ContractInstallmentList(contractId=" + this.contractId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ContractInstallmentList> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte marker) {
            this();
        }
    }

    // seenFields is a bit mask of the properties present in the decoded input
    public ContractInstallmentList(int seenFields, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for contractId. For example, a mask of 0 gives 0 & 1 = 0, which is not 1,
        // so this throws with the descriptor, while a mask of 1 passes.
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
            // INSTANCE is declared above this block, so it is already set when it is passed as the
            // owning serializer. The element count of 1 matches the single addElement call.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractInstallmentList", INSTANCE, 1);
            // false marks contractId as not optional, so a format treats its absence as an error.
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
            // In sequential mode the decoder guarantees elements arrive in declaration order, so
            // index 0 is read directly without asking for indices.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            long contractId;
            int seenFields;
            if (decodeSequentially) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                contractId = 0;
                boolean decoding = true;
                seenFields = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the library's DECODE_DONE signal, which ends the loop.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        // Any index other than 0 has no matching property, so decoding aborts.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // If contractId occurs more than once, each later value overwrites the
                        // earlier one.
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seenFields = 1;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // For an empty object, contractId stays 0 and seenFields stays 0, so the constructor
            // throws rather than returning id 0.
            return new ContractInstallmentList(seenFields, contractId, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            ContractInstallmentList contractInstallmentList = (ContractInstallmentList) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The field is written between beginStructure and endStructure so the encoder sees it
            // inside one structure.
            ContractInstallmentList.write$Self$common(contractInstallmentList, beginStructure, serialDescriptor);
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
