/*
 * Holds one string id as an immutable value that kotlinx.serialization writes and reads as a
 * one-element structure named contractId. To serialize, the nested serializer opens the structure
 * and write$Self$common emits element 0. To deserialize, it reads element 0, records its arrival
 * in a bit mask and passes both to the mask-checked constructor, which throws if the id never
 * came. The companion hands out the one shared serializer, and equality, hashing and the text form
 * depend on the id alone.
 */
package com.evridor.feature.contracts.common;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GraphContract {
    /**
     * Shared companion. The byte argument only selects the public constructor, and its value is
     * ignored.
     */
    public static final GraphContractCompanion Companion = new GraphContractCompanion((byte) 0);
    private final String contractId;

    /**
     * Deserialization builds instances through this constructor. Bit 0 of seenFields must be set,
     * so a structure without contractId throws MissingFieldException before the field is assigned.
     * For example, seenFields 0 gives 1 != 0 and fails.
     */
    public GraphContract(int seenFields, String contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, GraphContractSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    public GraphContract(String contractId) {
        // A null id is rejected here, so hashCode can call contractId.hashCode directly.
        Intrinsics.checkNotNullParameter(contractId, "");
        this.contractId = contractId;
    }

    /** The contract's id as the route carries it (the graph's screens read it). */
    public final String getContractId() {
        return contractId;
    }

    /**
     * Writes the id as element 0 of the given descriptor. The caller opens the structure before
     * this call and closes it afterwards.
     */
    public static final void write$Self$common(GraphContract graphContract, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, graphContract.contractId);
    }


    @Deprecated
    public static final class GraphContractSerializer implements GeneratedSerializer {
        public static final GraphContractSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            GraphContractSerializer graphContractSerializer = new GraphContractSerializer();
            INSTANCE = graphContractSerializer;
            // The serial name and the element count of one fix the descriptor shape. The false
            // flag makes contractId required rather than optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.GraphContract", graphContractSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private GraphContractSerializer() {
        }


        @Override
        public final KSerializer<?>[] childSerializers() {
            // Lists one serializer per element in index order: element 0 is a string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String contractId;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Formats that decode sequentially deliver elements in descriptor order, so element 0
            // is read directly and marked as seen.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                String decodedId = null;
                boolean reading = true;
                // bit 0 marks contractId as decoded
                int decodedFields = 0;
                while (reading) {
                    // Index -1 ends the structure, and any index other than 0 aborts with
                    // UnknownFieldException. A repeated contractId overwrites the earlier value
                    // and leaves the mask at 1.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        decodedFields |= 1;
                    }
                }
                contractId = decodedId;
                seenFields = decodedFields;
            }
            // The structure is closed before construction, so a missing id is reported only after
            // the input has been read to its end.
            beginStructure.endStructure(serialDescriptor);
            return new GraphContract(seenFields, contractId, (SerializationConstructorMarker) null);
        }


        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GraphContract value = (GraphContract) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GraphContract.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class GraphContractCompanion {
        private GraphContractCompanion() {
        }

        public GraphContractCompanion(byte marker) {
            this();
        }


        public final KSerializer<GraphContract> serializer() {
            return GraphContractSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphContract)) {
            return false;
        }
        // Ids compare by String equality, so two instances with the same id text are equal.
        if (!Intrinsics.areEqual((Object) this.contractId, (Object) ((GraphContract) obj).contractId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contractId.hashCode();
    }

    @Override
    public final String toString() {
        // For the id abc this yields GraphContract(contractId=abc).
        return "GraphContract(contractId=" + this.contractId + ")";
    }
}
