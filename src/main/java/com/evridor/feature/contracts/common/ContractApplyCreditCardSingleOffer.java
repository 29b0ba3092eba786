/*
 * Holds three long ids (contractId, selectedContractId, selectedContractPlanId), a nextRoute
 * string and a doCheckUsageCreditValidation flag as an immutable value, and serializes it with
 * kotlinx.serialization as a five-element structure. Serializer.INSTANCE owns one shared
 * descriptor whose element order (0 to 4, in that listing) is the index scheme that
 * write$Self$common, childSerializers and deserialize all follow. Encoding runs serialize, then
 * beginStructure, then write$Self$common, then endStructure. Decoding fills locals, sets one mask
 * bit per element read, and passes the mask to the marker constructor, which throws unless all
 * five bits are set. Companion.serializer() hands out that same singleton.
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
 * Every field is final and is set only by the two constructors, so an instance cannot change after
 * it is built.
 */
@Serializable
public final class ContractApplyCreditCardSingleOffer {
    /**
     * Static companion whose only shown job is to return Serializer.INSTANCE from serializer().
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final long contractId;
    private final boolean doCheckUsageCreditValidation;
    private final String nextRoute;
    private final long selectedContractId;
    private final long selectedContractPlanId;

    /**
     * Constructor for code that builds the value directly. It rejects a null nextRoute with an
     * exception before any field is assigned.
     */
    public ContractApplyCreditCardSingleOffer(long contractId, long selectedContractId, long selectedContractPlanId, String nextRoute, boolean doCheckUsageCreditValidation) {
        Intrinsics.checkNotNullParameter((Object) nextRoute, "");
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.selectedContractPlanId = selectedContractPlanId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    /**
     * Called only from deserialize. The marker parameter is unused and keeps this signature
     * distinct from the public constructor. The int is the presence mask, with bit value 1 << n
     * set when element n was read.
     */
    public ContractApplyCreditCardSingleOffer(int i, long contractId, long selectedContractId, long selectedContractPlanId, String nextRoute, boolean doCheckUsageCreditValidation, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 is binary 11111, one bit for each of the five elements. For example, mask 27 (11011)
        // lacks bit value 4, so selectedContractPlanId was never read and the missing-field
        // exception reports it using the descriptor. This path does no separate null check on
        // nextRoute.
        if ((i & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, ContractApplyCreditCardSingleOffer.Serializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.selectedContractPlanId = selectedContractPlanId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    /**
     * Writes each field under the index registered for it in the descriptor. The caller must
     * already have opened the structure with beginStructure. These indexes must stay in step with
     * the addElement order and the decode branches, or values land in the wrong fields.
     */
    public static final void write$Self$common(ContractApplyCreditCardSingleOffer contractApplyCreditCardSingleOffer, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractApplyCreditCardSingleOffer.contractId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, contractApplyCreditCardSingleOffer.selectedContractId);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, contractApplyCreditCardSingleOffer.selectedContractPlanId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, contractApplyCreditCardSingleOffer.nextRoute);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, contractApplyCreditCardSingleOffer.doCheckUsageCreditValidation);
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Created in the static block below, together with the descriptor it points to.
         */
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * The class has no type parameters, so the library default is used.
         */
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 5 must equal the number of addElement calls that follow. The serial name
            // is the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractApplyCreditCardSingleOffer", serializer, 5);
            // Each element's index comes from its call order, 0 to 4. false marks every element as
            // required, which is why a decoded mask must reach 31.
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

        /**
         * Per-element serializers in index order: three longs, one string and one boolean.
         */
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object) decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // These starting values are placeholders. If an element never arrives, its bit stays
            // clear and the constructor throws, so a default never ends up in a built instance.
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
                    // An index of -1 means the input has no more elements, and any other index
                    // outside 0..4 is rejected below. A repeated index overwrites the earlier
                    // value and sets a bit that is already set, so the last occurrence wins.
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
            // Closes the structure opened above before construction. A missing-field exception
            // from the constructor is therefore raised only after the input structure has been
            // closed.
            beginStructure.endStructure(serialDescriptor);
            return new ContractApplyCreditCardSingleOffer(i, contractId, selectedContractId, selectedContractPlanId, nextRoute, doCheckUsageCreditValidation, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, Object obj) {
            Intrinsics.checkNotNullParameter((Object) encoder, "");
            // The cast happens here, so an object of another type fails with ClassCastException
            // before anything is written.
            Intrinsics.checkNotNullParameter((Object) (ContractApplyCreditCardSingleOffer) obj, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Field output is delegated to write$Self$common between beginStructure and
            // endStructure, so the element order lives in one place.
            ContractApplyCreditCardSingleOffer.write$Self$common((ContractApplyCreditCardSingleOffer) obj, beginStructure, serialDescriptor);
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
        if (!(obj instanceof ContractApplyCreditCardSingleOffer)) {
            return false;
        }
        ContractApplyCreditCardSingleOffer contractApplyCreditCardSingleOffer = (ContractApplyCreditCardSingleOffer) obj;
        // Equal only when all five fields match. The route is compared with areEqual, which also
        // accepts null on either side.
        return this.contractId == contractApplyCreditCardSingleOffer.contractId && this.selectedContractId == contractApplyCreditCardSingleOffer.selectedContractId && this.selectedContractPlanId == contractApplyCreditCardSingleOffer.selectedContractPlanId && Intrinsics.areEqual((Object) this.nextRoute, (Object) contractApplyCreditCardSingleOffer.nextRoute) && this.doCheckUsageCreditValidation == contractApplyCreditCardSingleOffer.doCheckUsageCreditValidation;
    }

    public final int hashCode() {
        // Combines the fields in the same order as equals, using multiplier 31, so equal values
        // give equal hashes. For example, two values differing only in the flag differ by 1231
        // minus 1237, which is -6, because Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        return (((((((Long.hashCode(this.contractId) * 31) + Long.hashCode(this.selectedContractId)) * 31) + Long.hashCode(this.selectedContractPlanId)) * 31) + this.nextRoute.hashCode()) * 31) + Boolean.hashCode(this.doCheckUsageCreditValidation);
    }

    public final String toString() {
        // Prints the fields in the public constructor's order, not in the order they are declared.
        return "ContractApplyCreditCardSingleOffer(contractId=" + this.contractId + ", selectedContractId=" + this.selectedContractId + ", selectedContractPlanId=" + this.selectedContractPlanId + ", nextRoute=" + this.nextRoute + ", doCheckUsageCreditValidation=" + this.doCheckUsageCreditValidation + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor used to create the static Companion field; the byte argument is
         * ignored.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Returns the shared Serializer.INSTANCE, so every caller works with the same descriptor.
         */
        public final KSerializer<ContractApplyCreditCardSingleOffer> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
