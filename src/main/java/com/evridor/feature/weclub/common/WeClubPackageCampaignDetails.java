/*
 * Holds a single required campaign id and converts it to and from any kotlinx.serialization
 * format. The nested serializer's static block builds a one-element descriptor. serialize opens a
 * structure on it and delegates to write$Self$common. deserialize reads the id either directly or
 * by element index, then passes a presence flag to the marker constructor, which throws if the id
 * never appeared. The companion exposes the single serializer instance.
 */
package com.evridor.feature.weclub.common;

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
public final class WeClubPackageCampaignDetails {
    /**
     * The byte argument only selects the companion's public constructor.
     */
    public static final WeClubPackageCampaignDetailsCompanion Companion = new WeClubPackageCampaignDetailsCompanion((byte) 0);
    private final long campaignId;

    /**
     * Used only by deserialize, and the marker parameter keeps this signature apart from the plain
     * constructor.
     */
    public WeClubPackageCampaignDetails(int seen, long campaignId, SerializationConstructorMarker serializationConstructorMarker) {
        // bit 0 of seen marks that campaignId was present in the input
        if (1 != (seen & 1)) {
            // Example: an empty input object leaves seen at 0, and 0 & 1 is not 1, so construction
            // fails with a missing-field error naming the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, WeClubPackageCampaignDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.campaignId = campaignId;
    }

    /**
     * Direct construction in code, with no presence check.
     */
    public WeClubPackageCampaignDetails(long campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Must be called between beginStructure and endStructure on this descriptor; index 0 matches
     * the single addElement call.
     */
    public static final void write$Self$common(WeClubPackageCampaignDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.campaignId);
    }

    public final long getCampaignId() {
        return this.campaignId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeClubPackageCampaignDetails)) {
            return false;
        }
        if (this.campaignId != ((WeClubPackageCampaignDetails) other).campaignId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, matching equals.
        return Long.hashCode(this.campaignId);
    }

    @Override
    public final String toString() {
        long campaignId = this.campaignId;
        StringBuilder sb = new StringBuilder("WeClubPackageCampaignDetails(campaignId=");
        sb.append(campaignId);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class WeClubPackageCampaignDetailsSerializer implements GeneratedSerializer {
        public static final WeClubPackageCampaignDetailsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private WeClubPackageCampaignDetailsSerializer() {
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            long campaignId = 0;
            // When the format guarantees elements in declaration order, the single element is read
            // at once and marked as present.
            if (beginStructure.decodeSequentially()) {
                campaignId = beginStructure.decodeLongElement(serialDesc, 0);
                seen = 1;
            } else {
                seen = 0;
                boolean reading = true;
                // Reads until decodeElementIndex returns -1, the end-of-structure signal; a
                // repeated campaignId key overwrites the earlier value and leaves seen at 1.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        // Only index 0 exists in the descriptor, so any other index aborts
                        // decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        campaignId = beginStructure.decodeLongElement(serialDesc, 0);
                        seen = 1;
                    }
                }
            }
            beginStructure.endStructure(serialDesc);
            // campaignId stays 0 if it never arrived, but seen is then 0 and the constructor
            // throws, so that 0 is never returned.
            return new WeClubPackageCampaignDetails(seen, campaignId, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            WeClubPackageCampaignDetails weClubPackageCampaignDetails = (WeClubPackageCampaignDetails) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(weClubPackageCampaignDetails, "");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            WeClubPackageCampaignDetails.write$Self$common(weClubPackageCampaignDetails, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One long serializer, matching element 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            WeClubPackageCampaignDetailsSerializer weClubPackageCampaignDetailsSerializer = new WeClubPackageCampaignDetailsSerializer();
            INSTANCE = weClubPackageCampaignDetailsSerializer;
            // The serial name is the full class path; the count of 1 must agree with the one
            // addElement call.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.weclub.common.WeClubPackageCampaignDetails", weClubPackageCampaignDetailsSerializer, 1);
            // false marks campaignId as required, which the constructor's presence check enforces.
            pluginGeneratedSerialDescriptor.addElement("campaignId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class WeClubPackageCampaignDetailsCompanion {
        private WeClubPackageCampaignDetailsCompanion() {
        }

        /**
         * Returns the shared serializer, typed for this class.
         */
        public final KSerializer<WeClubPackageCampaignDetails> serializer() {
            return (KSerializer) WeClubPackageCampaignDetailsSerializer.INSTANCE;
        }

        public WeClubPackageCampaignDetailsCompanion(byte marker) {
            this();
        }
    }
}
