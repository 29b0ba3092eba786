/*
 * Holds a contract id together with its SuggestedContract as an immutable value and converts it to
 * and from kotlinx.serialization formats. Decoding goes through DetailsSerializer.deserialize,
 * which collects both fields and a bitmask of the ones seen, then calls the four-argument
 * constructor, which checks that both were present. Encoding goes through
 * DetailsSerializer.serialize, which opens a structure and hands the writing to write$Self$common.
 * Both directions share the single static descriptor, whose element indices 0 and 1 must match the
 * indices used when reading and writing.
 */
package com.evridor.feature.contracts.common;

import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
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
public final class LandingDynamicSuggestedContractDetails {
    /**
     * Element index 0 in the descriptor; written and read as a long.
     */
    private final long contractId;
    /**
     * Element index 1; the public constructor rejects null here, and equals, hashCode and toString
     * all rely on it being set.
     */
    private final SuggestedContract suggestedContract;
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable = 8;

    @Deprecated
    public static final class DetailsSerializer implements GeneratedSerializer {
        public static final DetailsSerializer INSTANCE = new DetailsSerializer();
        private static final SerialDescriptor descriptor;

        private DetailsSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                // Order must follow the descriptor: the long serializer for index 0, then
                // SuggestedContract's serializer, which is found by reflection through its static
                // INSTANCE field. A failed lookup is rethrown unchanged.
                return new KSerializer[]{LongSerializer.INSTANCE,
                        (KSerializer) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract$$serializer")
                        .getField("INSTANCE").get(null)};
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                int i;
                SuggestedContract suggestedContract;
                long j;
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // A sequential decoder hands over the elements in index order without reporting
                // indices, so both are read directly and the mask is set to 3, meaning both bits
                // present.
                if (beginStructure.decodeSequentially()) {
                    j = beginStructure.decodeLongElement(serialDescriptor, 0);
                    suggestedContract = (SuggestedContract) beginStructure.decodeSerializableElement(serialDescriptor, 1,
                            (DeserializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract$$serializer")
                            .getField("INSTANCE").get(null), (Object) null);
                    i = 3;
                } else {
                    // Fallback for decoders that report indices: defaults of null and 0 stand
                    // until the matching index arrives, and i2 records which fields did arrive.
                    SuggestedContract suggestedContract2 = null;
                    int i2 = 0;
                    long j2 = 0;
                    boolean z = true;
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            j2 = beginStructure.decodeLongElement(serialDescriptor, 0);
                            // Bit 1 marks contractId as seen; bit 2 below marks suggestedContract.
                            i2 |= 1;
                        } else if (decodeElementIndex == 1) {
                            // The value already decoded is passed as the previous value, so a
                            // repeated index can be merged with or replace the earlier one,
                            // depending on the decoder.
                            suggestedContract2 = (SuggestedContract) beginStructure.decodeSerializableElement(serialDescriptor, 1,
                                    (DeserializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract$$serializer")
                                    .getField("INSTANCE").get(null), suggestedContract2);
                            i2 |= 2;
                        } else {
                            // Any index other than 0 or 1 is outside the two-element descriptor
                            // and aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    j = j2;
                    i = i2;
                    suggestedContract = suggestedContract2;
                }
                // The structure must be closed before the object is built, so the decoder can
                // finish its own bookkeeping.
                beginStructure.endStructure(serialDescriptor);
                // The mask is checked in the constructor. For example, input with only contractId
                // gives i = 1, and 1 & 3 != 3, so the missing-field error is raised.
                return new LandingDynamicSuggestedContractDetails(i, j, suggestedContract, (SerializationConstructorMarker) null);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LandingDynamicSuggestedContractDetails landingDynamicSuggestedContractDetails = (LandingDynamicSuggestedContractDetails) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(landingDynamicSuggestedContractDetails, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The field writing is kept in write$Self$common, between beginStructure and
            // endStructure.
            LandingDynamicSuggestedContractDetails.write$Self$common(landingDynamicSuggestedContractDetails, beginStructure, serialDescriptor);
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

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Two elements, both added with optional set to false. This is why the mask must be
            // exactly 3 before an object is accepted.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.LandingDynamicSuggestedContractDetails", (GeneratedSerializer<?>) INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("suggestedContract", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Constructor used by deserialize only. It requires both mask bits, (i & 3) == 3, and
     * otherwise reports which of the descriptor's fields are missing.
     */
    public LandingDynamicSuggestedContractDetails(int i, long j, SuggestedContract suggestedContract2, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DetailsSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = j;
        this.suggestedContract = suggestedContract2;
    }

    /**
     * Constructor for ordinary callers; it fails at once on a null SuggestedContract.
     */
    public LandingDynamicSuggestedContractDetails(long j, SuggestedContract suggestedContract2) {
        Intrinsics.checkNotNullParameter(suggestedContract2, "");
        this.contractId = j;
        this.suggestedContract = suggestedContract2;
    }

    /**
     * Writes contractId at index 0 and then the contract at index 1, with the same reflective
     * serializer lookup as in deserialize.
     */
    public static final void write$Self$common(LandingDynamicSuggestedContractDetails landingDynamicSuggestedContractDetails, CompositeEncoder encoder,
            SerialDescriptor serialDescriptor) {
        try {
            encoder.encodeLongElement(serialDescriptor, 0, landingDynamicSuggestedContractDetails.contractId);
            encoder.encodeSerializableElement(serialDescriptor, 1,
                    (SerializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract$$serializer")
                    .getField("INSTANCE").get(null), landingDynamicSuggestedContractDetails.suggestedContract);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final long getContractId() {
        return this.contractId;
    }

    public final SuggestedContract getSuggestedContract() {
        return this.suggestedContract;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingDynamicSuggestedContractDetails)) {
            return false;
        }
        LandingDynamicSuggestedContractDetails landingDynamicSuggestedContractDetails = (LandingDynamicSuggestedContractDetails) obj;
        // The long ids are compared first as a cheap check; the contract comparison through
        // Intrinsics.areEqual runs only when the ids match.
        if (this.contractId != landingDynamicSuggestedContractDetails.contractId) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.suggestedContract, (Object) landingDynamicSuggestedContractDetails.suggestedContract);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for contractId 5 this gives 5 * 31 + the contract's
        // hashCode, so equal objects hash alike.
        return (Long.hashCode(this.contractId) * 31) + this.suggestedContract.hashCode();
    }

    @Override
    public final String toString() {
        long j = this.contractId;
        SuggestedContract suggestedContract2 = this.suggestedContract;
        return "LandingDynamicSuggestedContractDetails(contractId=" + j + ", suggestedContract=" + suggestedContract2 + ")";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared DetailsSerializer singleton, cast to the typed KSerializer.
         */
        public final KSerializer<LandingDynamicSuggestedContractDetails> serializer() {
            return (KSerializer) DetailsSerializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
