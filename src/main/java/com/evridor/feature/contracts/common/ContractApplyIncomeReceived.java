/*
 * Holds a contract id, a selected contract id, a selected plan id, a route string and a validation
 * flag as an immutable value, and converts it to and from any kotlinx.serialization format. The
 * nested serializer encodes by opening a structure, letting write$Self$common write the five
 * elements at indices 0 to 4, and closing it. Decoding fills the same five slots either in fixed
 * order or by index, sets one bit per element read, and hands the mask to the deserializing
 * constructor, which throws unless all five bits are present. The companion exposes the singleton
 * serializer created in its static initializer.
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

@Serializable
public final class ContractApplyIncomeReceived {
    /**
     * Single companion instance; Companion.serializer() is the entry point for obtaining the
     * serializer.
     */
    public static final IncomeReceivedCompanion Companion = new IncomeReceivedCompanion((byte) 0);
    private final long contractId;
    private final long selectedContractId;
    private final long selectedContractPlanId;
    private final String nextRoute;
    private final boolean doCheckUsageCreditValidation;

    /**
     * Invoked by the deserializer with one bit per element: 1 contractId, 2 selectedContractId, 4
     * selectedContractPlanId, 8 nextRoute, 16 the flag, so a complete read gives 31. Were the plan
     * id absent, the mask would be 1+2+8+16 = 27; 27 & 31 is 27, not 31, so the missing-field
     * exception is thrown before any assignment.
     */
    public /* synthetic */ ContractApplyIncomeReceived(int seen, long contractId, long selectedContractId, long selectedContractPlanId, String nextRoute, boolean doCheckUsageCreditValidation, SerializationConstructorMarker serializationConstructorMarker) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, IncomeReceivedSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.selectedContractPlanId = selectedContractPlanId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    /**
     * Rejects a null nextRoute at once; the three ids and the flag take any value, zero and
     * negative ids included.
     */
    public ContractApplyIncomeReceived(long contractId, long selectedContractId, long selectedContractPlanId, String nextRoute, boolean doCheckUsageCreditValidation) {
        Intrinsics.checkNotNullParameter(nextRoute, "");
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.selectedContractPlanId = selectedContractPlanId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    @Override
    public final String toString() {
        return "ContractApplyIncomeReceived(contractId=" + this.contractId + ", selectedContractId=" + this.selectedContractId + ", selectedContractPlanId=" + this.selectedContractPlanId + ", nextRoute=" + this.nextRoute + ", doCheckUsageCreditValidation=" + this.doCheckUsageCreditValidation + ")";
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running int by 31 and adds the next field's hash, so with five
        // fields the contractId hash ends up weighted by 31^4 = 923521, with overflow wrapping
        // silently. The fields match those compared in equals.
        return (((((((Long.hashCode(this.contractId) * 31) + Long.hashCode(this.selectedContractId)) * 31) + Long.hashCode(this.selectedContractPlanId)) * 31) + this.nextRoute.hashCode()) * 31) + Boolean.hashCode(this.doCheckUsageCreditValidation);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal; null or another type is unequal; the three ids, then the
        // route by null-tolerant comparison, then the flag are checked in turn, and the first
        // mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractApplyIncomeReceived)) {
            return false;
        }
        ContractApplyIncomeReceived contractApplyIncomeReceived = (ContractApplyIncomeReceived) obj;
        if (this.contractId != contractApplyIncomeReceived.contractId) {
            return false;
        }
        if (this.selectedContractId != contractApplyIncomeReceived.selectedContractId) {
            return false;
        }
        if (this.selectedContractPlanId != contractApplyIncomeReceived.selectedContractPlanId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nextRoute, (Object) contractApplyIncomeReceived.nextRoute)) {
            return false;
        }
        return this.doCheckUsageCreditValidation == contractApplyIncomeReceived.doCheckUsageCreditValidation;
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

    @Deprecated
    public static final class IncomeReceivedSerializer implements GeneratedSerializer {
        public static final IncomeReceivedSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Three long serializers, then string, then boolean, matching indices 0 to 4.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String nextRoute;
            long contractId;
            long selectedContractPlanId;
            long selectedContractId;
            int seen;
            boolean doCheckUsageCreditValidation;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // A format that guarantees all elements in declared order is read index by index
            // without tracking, and the mask is set directly to 31.
            if (beginStructure.decodeSequentially()) {
                long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 0);
                long decodeLongElement2 = beginStructure.decodeLongElement(serialDescriptor, 1);
                long decodeLongElement3 = beginStructure.decodeLongElement(serialDescriptor, 2);
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 3);
                doCheckUsageCreditValidation = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                nextRoute = decodeStringElement;
                selectedContractPlanId = decodeLongElement3;
                contractId = decodeLongElement;
                selectedContractId = decodeLongElement2;
                seen = 31;
            } else {
                nextRoute = null;
                long decodedPlanId = 0;
                long decodedSelectedContractId = 0;
                long decodedContractId = 0;
                boolean decodedValidation = false;
                boolean reading = true;
                int decodedSeen = 0;
                // Index-driven path for formats that may reorder or omit elements: the loop ends
                // when decodeElementIndex returns -1. A duplicate index overwrites the earlier
                // value without changing the mask; a missing one leaves its default and its bit
                // clear, which the constructor then rejects.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedContractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        decodedSeen |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedSelectedContractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                        decodedSeen |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedPlanId = beginStructure.decodeLongElement(serialDescriptor, 2);
                        decodedSeen |= 4;
                    } else if (decodeElementIndex == 3) {
                        nextRoute = beginStructure.decodeStringElement(serialDescriptor, 3);
                        decodedSeen |= 8;
                    } else {
                        // Indices beyond 4 raise an UnknownFieldException instead of being
                        // ignored.
                        if (decodeElementIndex != 4) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedValidation = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        decodedSeen |= 16;
                    }
                }
                contractId = decodedContractId;
                selectedContractPlanId = decodedPlanId;
                selectedContractId = decodedSelectedContractId;
                seen = decodedSeen;
                doCheckUsageCreditValidation = decodedValidation;
            }
            // Closing the structure happens before construction, so the missing-field check only
            // runs once the decoder has consumed this whole value.
            beginStructure.endStructure(serialDescriptor);
            return new ContractApplyIncomeReceived(seen, contractId, selectedContractId, selectedContractPlanId, nextRoute, doCheckUsageCreditValidation, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ContractApplyIncomeReceived contractApplyIncomeReceived = (ContractApplyIncomeReceived) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractApplyIncomeReceived, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ContractApplyIncomeReceived.write$Self$common(contractApplyIncomeReceived, beginStructure, serialDescriptor);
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

        private IncomeReceivedSerializer() {
        }

        static {
            // The instance is stored in INSTANCE before the descriptor is built because the
            // descriptor keeps a reference to it. The serial name is the fully qualified class
            // name, and all five elements are marked non-optional, so a decode lacking any of them
            // fails.
            IncomeReceivedSerializer incomeReceivedSerializer = new IncomeReceivedSerializer();
            INSTANCE = incomeReceivedSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractApplyIncomeReceived", incomeReceivedSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("selectedContractId", false);
            pluginGeneratedSerialDescriptor.addElement("selectedContractPlanId", false);
            pluginGeneratedSerialDescriptor.addElement("nextRoute", false);
            pluginGeneratedSerialDescriptor.addElement("doCheckUsageCreditValidation", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Emits all five elements every time, in index order, with no skipping of default values; the
     * encoder must already be inside this class's structure, which serialize opens before the call
     * and closes after it.
     */
    public static final void write$Self$common(ContractApplyIncomeReceived contractApplyIncomeReceived, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractApplyIncomeReceived.contractId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, contractApplyIncomeReceived.selectedContractId);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, contractApplyIncomeReceived.selectedContractPlanId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, contractApplyIncomeReceived.nextRoute);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, contractApplyIncomeReceived.doCheckUsageCreditValidation);
    }

    public static final class IncomeReceivedCompanion {
        private IncomeReceivedCompanion() {
        }

        /**
         * Hands back the shared singleton, never a new instance.
         */
        public final KSerializer<ContractApplyIncomeReceived> serializer() {
            return IncomeReceivedSerializer.INSTANCE;
        }

        /**
         * Accepts an ignored byte and delegates to the private constructor; this is how the static
         * Companion field is created.
         */
        public /* synthetic */ IncomeReceivedCompanion(byte b) {
            this();
        }
    }
}
