/*
 * Immutable value with the same five fields as the credit-card single offer type: three long ids,
 * a non-null nextRoute and a doCheckUsageCreditValidation flag. It has its own serializer and
 * descriptor, registered under this class's name. The single Serializer.INSTANCE defines element
 * indexes 0 to 4 once, and write$Self$common, childSerializers and both decode paths rely on them.
 * deserialize collects values plus a presence bit mask and builds the object through the marker
 * constructor, which refuses any input missing an element. serialize wraps write$Self$common in a
 * begin/end structure pair.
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
 * Both constructors assign all five final fields, and nothing else writes them.
 */
@Serializable
public final class ContractApplyDeterminedAmount {
    /**
     * Companion instance whose serializer() returns the shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final long contractId;
    private final boolean doCheckUsageCreditValidation;
    private final String nextRoute;
    private final long selectedContractId;
    private final long selectedContractPlanId;

    /**
     * Direct-construction entry point. A null nextRoute throws before any assignment.
     */
    public ContractApplyDeterminedAmount(long contractId, long selectedContractId, long selectedContractPlanId, String nextRoute, boolean doCheckUsageCreditValidation) {
        Intrinsics.checkNotNullParameter((Object) nextRoute, "");
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.selectedContractPlanId = selectedContractPlanId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    /**
     * Reached only through deserialize. The int argument records which elements were present, one
     * bit per index, and the unused marker distinguishes this overload from the public one.
     */
    public ContractApplyDeterminedAmount(int i, long contractId, long selectedContractId, long selectedContractPlanId, String nextRoute, boolean doCheckUsageCreditValidation, SerializationConstructorMarker serializationConstructorMarker) {
        // The check passes only when the low five bits are all set. For example, mask 23 (10111)
        // is missing bit value 8, meaning nextRoute was absent, so the exception is thrown instead
        // of storing the null placeholder.
        if ((i & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, ContractApplyDeterminedAmount.Serializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.selectedContractPlanId = selectedContractPlanId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    /**
     * Emits elements 0 to 4 in order with encoders matching childSerializers. It assumes an
     * already-open CompositeEncoder and does not close it itself.
     */
    public static final void write$Self$common(ContractApplyDeterminedAmount contractApplyDeterminedAmount, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractApplyDeterminedAmount.contractId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, contractApplyDeterminedAmount.selectedContractId);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, contractApplyDeterminedAmount.selectedContractPlanId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, contractApplyDeterminedAmount.nextRoute);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, contractApplyDeterminedAmount.doCheckUsageCreditValidation);
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Singleton built in the static initializer, which also builds the descriptor.
         */
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * No type parameters exist here, so the default implementation applies.
         */
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The declared size of 5 has to match the five addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractApplyDeterminedAmount", serializer, 5);
            // Registration order fixes each element's index. Marking every element non-optional
            // (false) is what makes all five mask bits mandatory.
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("selectedContractId", false);
            pluginGeneratedSerialDescriptor.addElement("selectedContractPlanId", false);
            pluginGeneratedSerialDescriptor.addElement("nextRoute", false);
            pluginGeneratedSerialDescriptor.addElement("doCheckUsageCreditValidation", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] childSerializers() {
            // Index-aligned with the descriptor: long, long, long, string, boolean.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object) decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // These values survive only when an element is missing, and in that case the
            // constructor throws, so none of them ever reaches a result.
            String nextRoute = null;
            long selectedContractId = 0;
            boolean doCheckUsageCreditValidation = false;
            // one bit per decoded element, checked by the constructor
            int i = 0;
            long contractId = 0;
            long selectedContractPlanId = 0;
            if (beginStructure.decodeSequentially()) {
                // elements arrive in declaration order, so no index lookup is needed
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                selectedContractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                selectedContractPlanId = beginStructure.decodeLongElement(serialDescriptor, 2);
                nextRoute = beginStructure.decodeStringElement(serialDescriptor, 3);
                doCheckUsageCreditValidation = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                i = 31;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop, an unlisted index throws UnknownFieldException, and a
                    // duplicate index simply replaces the earlier value while its bit is already
                    // set.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        selectedContractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        selectedContractPlanId = beginStructure.decodeLongElement(serialDescriptor, 2);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        nextRoute = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                    } else if (decodeElementIndex == 4) {
                        doCheckUsageCreditValidation = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        i |= 16;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Must pair with beginStructure. It runs before the object is built, so the
            // missing-field check happens after the input has been closed.
            beginStructure.endStructure(serialDescriptor);
            return new ContractApplyDeterminedAmount(i, contractId, selectedContractId, selectedContractPlanId, nextRoute, doCheckUsageCreditValidation, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, Object obj) {
            Intrinsics.checkNotNullParameter((Object) encoder, "");
            // Casting here makes a wrongly typed argument fail with ClassCastException before the
            // structure is opened.
            Intrinsics.checkNotNullParameter((Object) (ContractApplyDeterminedAmount) obj, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Reuses the same writer as other encoding callers, so serialize cannot drift from the
            // element order.
            ContractApplyDeterminedAmount.write$Self$common((ContractApplyDeterminedAmount) obj, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractApplyDeterminedAmount)) {
            return false;
        }
        ContractApplyDeterminedAmount contractApplyDeterminedAmount = (ContractApplyDeterminedAmount) obj;
        // Compares every field. areEqual handles the route, so a null on either side does not
        // throw.
        return this.contractId == contractApplyDeterminedAmount.contractId && this.selectedContractId == contractApplyDeterminedAmount.selectedContractId && this.selectedContractPlanId == contractApplyDeterminedAmount.selectedContractPlanId && Intrinsics.areEqual((Object) this.nextRoute, (Object) contractApplyDeterminedAmount.nextRoute) && this.doCheckUsageCreditValidation == contractApplyDeterminedAmount.doCheckUsageCreditValidation;
    }

    public final int hashCode() {
        // Hash built from the fields in equals order with the usual factor of 31, which keeps
        // equal objects hashing alike.
        return (((((((Long.hashCode(this.contractId) * 31) + Long.hashCode(this.selectedContractId)) * 31) + Long.hashCode(this.selectedContractPlanId)) * 31) + this.nextRoute.hashCode()) * 31) + Boolean.hashCode(this.doCheckUsageCreditValidation);
    }

    public final String toString() {
        // Field order matches the public constructor, not the declaration order.
        return "ContractApplyDeterminedAmount(contractId=" + this.contractId + ", selectedContractId=" + this.selectedContractId + ", selectedContractPlanId=" + this.selectedContractPlanId + ", nextRoute=" + this.nextRoute + ", doCheckUsageCreditValidation=" + this.doCheckUsageCreditValidation + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The ignored byte argument only gives the static field a public constructor to call.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Hands back Serializer.INSTANCE, which is the one serializer and descriptor for this
         * type.
         */
        public final KSerializer<ContractApplyDeterminedAmount> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
