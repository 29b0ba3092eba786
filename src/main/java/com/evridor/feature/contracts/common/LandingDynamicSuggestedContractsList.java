/*
 * Wraps a single required contract id as an immutable value and converts it to and from
 * kotlinx.serialization formats. ListSerializer.deserialize reads the id and a presence bitmask
 * and then calls the three-argument constructor, which rejects input without the id.
 * ListSerializer.serialize opens a structure and delegates the writing to write$Self$common. Both
 * directions use one static descriptor with a single element at index 0.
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
public final class LandingDynamicSuggestedContractsList {
    private final long contractId;
    public static final Companion Companion = new Companion((byte) 0);

    @Deprecated
    public static final class ListSerializer implements GeneratedSerializer {
        public static final ListSerializer INSTANCE = new ListSerializer();
        private static final SerialDescriptor descriptor;

        private ListSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A single child, matching the one long element of the descriptor.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int i;
            long j;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the only element is read directly and its bit is set, so the mask
            // is 1.
            if (beginStructure.decodeSequentially()) {
                j = beginStructure.decodeLongElement(serialDescriptor, 0);
                i = 1;
            } else {
                long j2 = 0;
                int i2 = 0;
                boolean z3 = true;
                // Index-reporting mode: loops until DECODE_DONE (-1), keeping 0 as the default id
                // and setting bit 1 once index 0 is seen.
                while (z3) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z3 = false;
                    } else if (decodeElementIndex == 0) {
                        j2 = beginStructure.decodeLongElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else {
                        // Any index but 0 lies outside the one-element descriptor and stops
                        // decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i2;
                j = j2;
            }
            // The structure is closed before construction, so the decoder can finish reading the
            // input first.
            beginStructure.endStructure(serialDescriptor);
            // If the id was never read, the mask stays 0 and the constructor raises the
            // missing-field error instead of building an object with id 0.
            return new LandingDynamicSuggestedContractsList(i, j, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LandingDynamicSuggestedContractsList landingDynamicSuggestedContractsList = (LandingDynamicSuggestedContractsList) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(landingDynamicSuggestedContractsList, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            LandingDynamicSuggestedContractsList.write$Self$common(landingDynamicSuggestedContractsList, beginStructure, serialDescriptor);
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

        static {
            // The element is added with optional set to false, which makes the constructor's bit
            // check mandatory.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.LandingDynamicSuggestedContractsList", (GeneratedSerializer<?>) INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public LandingDynamicSuggestedContractsList(int i, long j, SerializationConstructorMarker serializationConstructorMarker) {
        // Requires bit 1; for example, empty input gives i = 0, 0 & 1 != 1, and the error names
        // contractId through the descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ListSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = j;
    }

    /**
     * Constructor for ordinary callers; any long, including 0 or a negative value, is accepted.
     */
    public LandingDynamicSuggestedContractsList(long j) {
        this.contractId = j;
    }

    public static final void write$Self$common(LandingDynamicSuggestedContractsList landingDynamicSuggestedContractsList, CompositeEncoder encoder,
            SerialDescriptor serialDescriptor) {
        // Writes the id at index 0, the same index that deserialize reads.
        encoder.encodeLongElement(serialDescriptor, 0, landingDynamicSuggestedContractsList.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingDynamicSuggestedContractsList)) {
            return false;
        }
        // Equality depends only on the id, in line with hashCode below.
        return this.contractId == ((LandingDynamicSuggestedContractsList) obj).contractId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so ids that differ only in the
        // upper half still hash differently.
        return Long.hashCode(this.contractId);
    }

    @Override
    public final String toString() {
        long j = this.contractId;
        return "LandingDynamicSuggestedContractsList(contractId=" + j + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared ListSerializer singleton, cast to the typed KSerializer.
         */
        public final KSerializer<LandingDynamicSuggestedContractsList> serializer() {
            return (KSerializer) ListSerializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
