/*
 * Stores an immutable accountType and flowType pair and moves it through kotlinx.serialization.
 * Reading happens in ProvincesSerializer.deserialize, which tracks the fields it saw in a mask and
 * passes that mask to the four-argument constructor. There, a missing accountType is reported as
 * an error and a missing flowType becomes FlowType.DigitalAccountCardRequest.get(). Writing
 * delegates to write$Self$common, which drops flowType when it holds that default. The companion
 * returns the one serializer instance.
 */
package com.evridor.feature.address.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import typeadapters.FlowType;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Provinces {
    /**
     * The byte parameter exists only to reach the public companion constructor and is never read.
     */
    public static final ProvincesCompanion Companion = new ProvincesCompanion((byte) 0);
    private final int accountType;
    private final int flowType;

    // bit 0 of seen marks accountType as decoded, bit 1 marks flowType
    public Provinces(int seen, int accountType, int flowType, SerializationConstructorMarker serializationConstructorMarker) {
        // accountType is required: a mask such as 2, holding only the flowType bit, triggers a
        // missing-field report for this descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ProvincesSerializer.INSTANCE.getDescriptor());
        }
        this.accountType = accountType;
        // When bit 1 is off, whatever flowType value the decoder passed (0 by default) is replaced
        // by the shared default.
        if ((seen & 2) == 0) {
            this.flowType = FlowType.DigitalAccountCardRequest.get();
        } else {
            this.flowType = flowType;
        }
    }

    /**
     * Values are stored unchanged; no default substitution happens here.
     */
    public Provinces(int accountType, int flowType) {
        this.accountType = accountType;
        this.flowType = flowType;
    }

    /**
     * accountType goes out on every call; flowType is written only if the format requests defaults
     * or the value is not the default. Leaving it out is safe because decoding fills the same
     * default back in.
     */
    public static final void write$Self$common(Provinces provinces, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, provinces.accountType);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || provinces.flowType != FlowType.DigitalAccountCardRequest.get()) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, provinces.flowType);
        }
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final int getFlowType() {
        return this.flowType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Provinces)) {
            return false;
        }
        Provinces provinces = (Provinces) o;
        if (this.accountType != provinces.accountType) {
            return false;
        }
        return this.flowType == provinces.flowType;
    }

    @Override
    public final int hashCode() {
        // For accountType 4 and flowType 1 this yields 4 * 31 + 1 = 125, since Integer.hashCode of
        // an int is the int.
        return (Integer.hashCode(this.accountType) * 31) + Integer.hashCode(this.flowType);
    }

    @Override
    public final String toString() {
        int accountType = this.accountType;
        int flowType = this.flowType;
        // Output looks like "Provinces(accountType=4, flowType=1)".
        StringBuilder sb = new StringBuilder("Provinces(accountType=");
        sb.append(accountType);
        sb.append(", flowType=");
        sb.append(flowType);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class ProvincesSerializer implements GeneratedSerializer {
        /**
         * Sole instance, shared by the companion and by the mask constructor for its descriptor.
         */
        public static final ProvincesSerializer INSTANCE = new ProvincesSerializer();
        /**
         * Assigned in the static block; the order of addElement calls there defines indices 0 and
         * 1.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public final Object deserialize(Decoder decoder) {
            int seen;
            int flowType;
            int accountType;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // In sequential mode every element arrives in index order, so both are read and mask 3
            // marks them as present.
            if (decodeSequentially) {
                accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                flowType = beginStructure.decodeIntElement(serialDescriptor, 1);
                seen = 3;
            } else {
                boolean decoding = true;
                // Defaults used only for fields the loop never sees; the constructor consults the
                // mask before trusting them.
                int decodedFlowType = 0;
                int decodedAccountType = 0;
                int decodedMask = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 marks the end of input; any index besides 0 and 1 is rejected with
                    // UnknownFieldException.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedFlowType = beginStructure.decodeIntElement(serialDescriptor, 1);
                        // If index 1 appears twice, the later value wins and the mask stays the
                        // same.
                        decodedMask |= 2;
                    } else {
                        decodedAccountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                }
                seen = decodedMask;
                flowType = decodedFlowType;
                accountType = decodedAccountType;
            }
            // Closing the structure comes after all elements are consumed and before construction.
            beginStructure.endStructure(serialDescriptor);
            return new Provinces(seen, accountType, flowType, null);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: index 0 accountType, index 1 flowType, both ints.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private ProvincesSerializer() {
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Provinces provinces = (Provinces) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(provinces, "");
            SerialDescriptor serialDescriptor = descriptor;
            // Element writes in write$Self$common have to fall between opening and closing this
            // structure.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Provinces.write$Self$common(provinces, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        static {
            // accountType is added as non-optional and flowType as optional, matching how the
            // constructor treats each missing bit.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.address.common.Provinces", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            pluginGeneratedSerialDescriptor.addElement("flowType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class ProvincesCompanion {
        private ProvincesCompanion() {
        }

        /**
         * Returns the shared serializer used to encode or decode this type.
         */
        public final KSerializer<Provinces> serializer() {
            return ProvincesSerializer.INSTANCE;
        }

        public ProvincesCompanion(byte b) {
            this();
        }
    }
}
