/*
 * An immutable value holding one required string, paired with a singleton serializer whose
 * descriptor lists that string at index 0. Decoding reads the field either in order or by index
 * and records which fields arrived in a bit mask. It then hands both to the marker constructor,
 * which rejects input that lacks the field. Encoding goes through the static write$Self$common
 * helper. equals, hashCode and toString depend only on that string.
 */
package com.evridor.feature.sayyah.common;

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
public final class GraphSayyahSavingPlan {
    /**
     * The byte argument only selects the public constructor, which delegates to the private
     * no-argument one. Its value is ignored.
     */
    public static final SavingPlanCompanion Companion = new SavingPlanCompanion((byte) 0);

    /**
     * Set once by either constructor. Equality, hashing and the text form read nothing else.
     */
    private final String hashCode;

    public static final class SavingPlanCompanion {
        private SavingPlanCompanion() {}

        public KSerializer<GraphSayyahSavingPlan> serializer() {
            return (KSerializer) SavingPlanSerializer.INSTANCE;
        }

        public SavingPlanCompanion(byte marker) {
            this();
        }
    }

    @Deprecated
    public static final class SavingPlanSerializer implements GeneratedSerializer {
        public static final SavingPlanSerializer INSTANCE = new SavingPlanSerializer();

        /**
         * Shared by deserialize, serialize and the constructor's missing-field check, so all three
         * agree on element names and indices.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 1 must match the number of addElement calls and the length of
            // the array from childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.evridor.feature.sayyah.common.GraphSayyahSavingPlan",
                    INSTANCE, 1
            );
            // false marks the element as not optional, so input without it is caught by the
            // constructor's mask check.
            serialDescriptor.addElement("hashCode", false);
            descriptor = serialDescriptor;
        }

        private SavingPlanSerializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor element, in index order. Index 0 is the string field.
            return new KSerializer<?>[]{StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor desc = descriptor;
            var beginStructure = decoder.beginStructure(desc);
            String hashCode;
            int bitMask0;
            // Formats that promise elements in declaration order skip index lookup and read
            // element 0 directly, so the mask is simply 1.
            if (beginStructure.decodeSequentially()) {
                hashCode = beginStructure.decodeStringElement(desc, 0);
                bitMask0 = 1;
            } else {
                hashCode = null;
                bitMask0 = 0;
                // Any non-zero value keeps the loop running. It becomes 0 once the decoder returns
                // -1, which signals that no elements remain.
                int index = 1;
                while (index != 0) {
                    int decodedIndex = beginStructure.decodeElementIndex(desc);
                    if (decodedIndex == -1) {
                        index = 0;
                        continue;
                    }
                    if (decodedIndex == 0) {
                        hashCode = beginStructure.decodeStringElement(desc, 0);
                        // Bit 0 records that the field was seen. If the field is repeated, the
                        // later value overwrites the earlier one and the mask stays 1.
                        bitMask0 = bitMask0 | 1;
                        continue;
                    }
                    // Any index other than 0 or -1 is absent from the descriptor, so decoding
                    // fails instead of skipping it.
                    throw new UnknownFieldException(decodedIndex);
                }
            }
            // The structure is ended before construction, so a missing-field error is raised only
            // after the decoder has closed it.
            beginStructure.endStructure(desc);
            // For example, input without hashCode leaves bitMask0 at 0 and construction throws.
            // Input with it gives a mask of 1 and a finished object.
            return new GraphSayyahSavingPlan(bitMask0, hashCode, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            GraphSayyahSavingPlan savingPlan = (GraphSayyahSavingPlan) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(savingPlan, "");
            SerialDescriptor desc = descriptor;
            var beginStructure = encoder.beginStructure(desc);
            GraphSayyahSavingPlan.write$Self$common(savingPlan, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * seen is the bit mask from deserialize, and bit 0 stands for hashCode. With seen = 0, (0 & 1)
     * != 1, so the missing-field exception is raised using the serializer's descriptor.
     */
    public GraphSayyahSavingPlan(int seen, String hashCode, SerializationConstructorMarker marker) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SavingPlanSerializer.INSTANCE.getDescriptor());
        }
        this.hashCode = hashCode;
    }

    public final String getHashCode() {
        return this.hashCode;
    }

    public GraphSayyahSavingPlan(String hashCode) {
        Intrinsics.checkNotNullParameter(hashCode, "");
        this.hashCode = hashCode;
    }

    /**
     * Writes only element 0. deserialize reads the same index, so the two must stay in step if
     * fields change.
     */
    public static void write$Self$common(GraphSayyahSavingPlan self, CompositeEncoder encoder, SerialDescriptor desc) {
        encoder.encodeStringElement(desc, 0, self.hashCode);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphSayyahSavingPlan)) {
            return false;
        }
        GraphSayyahSavingPlan that = (GraphSayyahSavingPlan) obj;
        // areEqual tolerates nulls, so two plans are equal exactly when their strings are equal.
        return Intrinsics.areEqual(this.hashCode, that.hashCode);
    }

    @Override
    public int hashCode() {
        // Matches equals because both use only the stored string.
        return this.hashCode.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("GraphSayyahSavingPlan(hashCode=").append(this.hashCode).append(")").toString();
    }
}
