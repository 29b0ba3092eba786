/*
 * Wraps one string id as an immutable value that kotlinx.serialization writes and reads as a
 * one-element structure named contractId, under its own serial name. Instances are built through
 * the mask-checked constructor, which the nested serializer's deserialize calls after tracking in
 * a bit mask whether element 0 arrived. Serializing runs write$Self$common between opening and
 * closing the structure. The companion exposes the shared serializer, and equality, hashing and
 * the text form depend only on the id.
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
public final class GraphContractRedirect {
    /**
     * Holds the shared companion. The byte argument exists only to reach the public constructor.
     */
    public static final GraphContractRedirectCompanion Companion = new GraphContractRedirectCompanion((byte) 0);
    private final String contractId;

    /**
     * Requires bit 0 of seenFields. A decoded structure that lacked contractId, and so has mask 0,
     * throws MissingFieldException here and never stores the null placeholder.
     */
    public GraphContractRedirect(int seenFields, String contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, GraphContractRedirectSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    /**
     * Emits the id as element 0. The structure must already be open, and the caller closes it
     * afterwards.
     */
    public static final void write$Self$common(GraphContractRedirect graphContractRedirect, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, graphContractRedirect.contractId);
    }


    @Deprecated
    public static final class GraphContractRedirectSerializer implements GeneratedSerializer {
        public static final GraphContractRedirectSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            GraphContractRedirectSerializer graphContractRedirectSerializer = new GraphContractRedirectSerializer();
            INSTANCE = graphContractRedirectSerializer;
            // One required element under this serial name. Index 0 in the encode and decode paths
            // refers to it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.GraphContractRedirect", graphContractRedirectSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private GraphContractRedirectSerializer() {
        }


        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element 0 is read and written with the string serializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String contractId;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the format supplies elements in declared order, element 0 is read without
            // asking for an index and counted as seen.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                String decodedId = null;
                boolean reading = true;
                // bit 0 marks contractId as decoded
                int decodedFields = 0;
                while (reading) {
                    // Returns -1 at the end of the structure. Any other index besides 0 is not
                    // part of the descriptor and throws; for example, index 2 raises
                    // UnknownFieldException(2).
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // If contractId appears twice, the later value replaces the earlier one
                        // and the mask stays 1.
                        decodedId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        decodedFields |= 1;
                    }
                }
                contractId = decodedId;
                seenFields = decodedFields;
            }
            // The structure is ended before the constructor checks the mask, so a missing field is
            // reported after the input has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new GraphContractRedirect(seenFields, contractId, (SerializationConstructorMarker) null);
        }


        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GraphContractRedirect value = (GraphContractRedirect) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GraphContractRedirect.write$Self$common(value, beginStructure, serialDescriptor);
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

    public static final class GraphContractRedirectCompanion {
        private GraphContractRedirectCompanion() {
        }

        public GraphContractRedirectCompanion(byte marker) {
            this();
        }


        public final KSerializer<GraphContractRedirect> serializer() {
            return GraphContractRedirectSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphContractRedirect)) {
            return false;
        }
        // Equality rests on the id text alone, so separately decoded redirects with equal ids
        // compare equal.
        if (!Intrinsics.areEqual((Object) this.contractId, (Object) ((GraphContractRedirect) obj).contractId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only the id. The mask check keeps the id non-null
        // for the string hash.
        return this.contractId.hashCode();
    }

    @Override
    public final String toString() {
        // An id of x7 prints as GraphContractRedirect(contractId=x7).
        return "GraphContractRedirect(contractId=" + this.contractId + ")";
    }
}
