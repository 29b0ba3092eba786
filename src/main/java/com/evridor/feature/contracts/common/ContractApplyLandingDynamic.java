/*
 * Holds three contract-related long ids, a route string and a boolean flag as immutable values,
 * and lets kotlinx.serialization encode and decode them as one object. Encoding runs from the
 * nested serializer's serialize into write$Self$common, which writes the five fields as elements 0
 * to 4. Decoding reads those elements back and passes them, with a bit mask of which ones arrived,
 * to the checking constructor, which throws if any field is absent. Both directions share the
 * single descriptor built in the serializer's static block. Companion.serializer hands out that
 * same singleton.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality, hashing and text form cover all five fields, so two instances with the same ids, route
 * and flag are interchangeable, for example as map keys.
 */
@Serializable
public final class ContractApplyLandingDynamic {

    public static final Companion Companion = new Companion((byte) 0);

    private final String nextRoute;
    private final long contractId;

    private final long selectedContractId;

    private final long selectedContractPlanId;

    private final boolean doCheckUsageCreditValidation;

    /**
     * Builds an instance directly; only nextRoute is checked for null, because the other four are
     * primitives.
     */
    public ContractApplyLandingDynamic(long contractId, long selectedContractId, long selectedContractPlanId, String nextRoute, boolean doCheckUsageCreditValidation) {
        Intrinsics.checkNotNullParameter(nextRoute, "");
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.selectedContractPlanId = selectedContractPlanId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    /**
     * Writes the fields as elements 0 to 4 of the descriptor. The indices must match the order of
     * the addElement calls in the serializer's static block, or a value would be written under
     * another field's name. The caller opens the structure first and closes it afterwards, as
     * serialize does.
     */
    public static final void write$Self$common(ContractApplyLandingDynamic contractApplyLandingDynamic, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractApplyLandingDynamic.contractId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, contractApplyLandingDynamic.selectedContractId);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, contractApplyLandingDynamic.selectedContractPlanId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, contractApplyLandingDynamic.nextRoute);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, contractApplyLandingDynamic.doCheckUsageCreditValidation);
    }

    public final long getContractId() {
        return this.contractId;
    }

    public final long getSelectedContractId() {
        return this.selectedContractId;
    }

    public final long getSelectedContractPlanId() {
        return this.selectedContractPlanId;
    }

    public final String getNextRoute() {
        return this.nextRoute;
    }

    public final boolean getDoCheckUsageCreditValidation() {
        return this.doCheckUsageCreditValidation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractApplyLandingDynamic)) {
            return false;
        }
        ContractApplyLandingDynamic contractApplyLandingDynamic = (ContractApplyLandingDynamic) obj;
        // All five fields must match; nextRoute is compared through Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise uses String.equals.
        return this.contractId == contractApplyLandingDynamic.contractId && this.selectedContractId == contractApplyLandingDynamic.selectedContractId && this.selectedContractPlanId == contractApplyLandingDynamic.selectedContractPlanId && Intrinsics.areEqual((Object) this.nextRoute, (Object) contractApplyLandingDynamic.nextRoute) && this.doCheckUsageCreditValidation == contractApplyLandingDynamic.doCheckUsageCreditValidation;
    }

    @Override
    public final int hashCode() {
        // Folds each field's hash with a factor of 31, so instances that are equal under equals
        // get the same hash; a field added to equals must be added here too.
        return (((((((Long.hashCode(this.contractId) * 31) + Long.hashCode(this.selectedContractId)) * 31) + Long.hashCode(this.selectedContractPlanId)) * 31) + this.nextRoute.hashCode()) * 31) + Boolean.hashCode(this.doCheckUsageCreditValidation);
    }

    @Override
    public final String toString() {
        long contractId = this.contractId;
        long selectedContractId = this.selectedContractId;
        long selectedContractPlanId = this.selectedContractPlanId;
        String nextRoute = this.nextRoute;
        boolean doCheckUsageCreditValidation = this.doCheckUsageCreditValidation;
        return "ContractApplyLandingDynamic(contractId=" + contractId + ", selectedContractId=" + selectedContractId + ", selectedContractPlanId=" + selectedContractPlanId + ", nextRoute=" + nextRoute + ", doCheckUsageCreditValidation=" + doCheckUsageCreditValidation + ")";
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public ContractApplyLandingDynamic(int seen, long contractId, long selectedContractId, long selectedContractPlanId, String nextRoute, boolean doCheckUsageCreditValidation, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 is binary 11111, one bit per field. Example: input without nextRoute gives seen =
        // 1|2|4|16 = 23, and 23 & 31 = 23, not 31, so the missing-field exception is thrown and
        // the null nextRoute left by the decode loop is never stored.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, ContractApplyLandingDynamicSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.selectedContractPlanId = selectedContractPlanId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    @Deprecated
    public static final class ContractApplyLandingDynamicSerializer implements GeneratedSerializer {

        /**
         * Declared before the static block below, because Java runs static initializers in text
         * order and that block reads INSTANCE to build the descriptor.
         */
        public static final ContractApplyLandingDynamicSerializer INSTANCE = new ContractApplyLandingDynamicSerializer();

        private static final SerialDescriptor descriptor;

        /**
         * Opens the structure, reads the elements, closes it, then passes the values and their
         * presence mask to the checking constructor.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String nextRoute;
            boolean doCheckUsageCreditValidation;
            int seen;
            long contractId;
            long selectedContractId;
            long selectedContractPlanId;
            // When the format promises every element in index order, all five are read straight
            // through and the mask is set to 31 without tracking.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                selectedContractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                selectedContractPlanId = beginStructure.decodeLongElement(serialDescriptor, 2);
                nextRoute = beginStructure.decodeStringElement(serialDescriptor, 3);
                doCheckUsageCreditValidation = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                seen = 31;
            } else {
                // Placeholders for fields the input may omit; they reach an instance only if the
                // mask check passes, which needs each of them to have been overwritten.
                nextRoute = null;
                contractId = 0;
                selectedContractId = 0;
                selectedContractPlanId = 0;
                doCheckUsageCreditValidation = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's signal that no elements remain.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // Each branch stores the value and ORs in that element's bit (1, 2, 4, 8
                        // or 16); if an element appears twice, the later value wins and the bit is
                        // unchanged.
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        selectedContractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        selectedContractPlanId = beginStructure.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        nextRoute = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else if (decodeElementIndex == 4) {
                        doCheckUsageCreditValidation = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 16;
                    } else {
                        // An index outside 0 to 4 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure after the last read and before the presence check in the
            // constructor.
            beginStructure.endStructure(serialDescriptor);
            return new ContractApplyLandingDynamic(seen, contractId, selectedContractId, selectedContractPlanId, nextRoute, doCheckUsageCreditValidation, null);
        }

        /**
         * obj must be a ContractApplyLandingDynamic or the cast fails; the element writes are
         * delegated to write$Self$common between beginStructure and endStructure.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(obj, "");
            ContractApplyLandingDynamic contractApplyLandingDynamic = (ContractApplyLandingDynamic) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            write$Self$common(contractApplyLandingDynamic, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        private ContractApplyLandingDynamicSerializer() {
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ContractApplyLandingDynamicSerializer serializer = INSTANCE;
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractApplyLandingDynamic", serializer, 5);
            // The second argument false marks each element as required, which matches the all-bits
            // mask of 31 in the decoding constructor.
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("selectedContractId", false);
            pluginGeneratedSerialDescriptor.addElement("selectedContractPlanId", false);
            pluginGeneratedSerialDescriptor.addElement("nextRoute", false);
            pluginGeneratedSerialDescriptor.addElement("doCheckUsageCreditValidation", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Element serializers in index order: three longs, a string and a boolean, lining up with
         * the addElement calls above.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
         * Returns the one serializer used for both directions, typed for this class.
         */
        public final KSerializer<ContractApplyLandingDynamic> serializer() {
            return (KSerializer) ContractApplyLandingDynamicSerializer.INSTANCE;
        }
    }
}
