/*
 * Holds two contract ids, a route string and a validation flag as an immutable value with
 * field-by-field equality, and converts it to and from any kotlinx.serialization format. Encoding
 * goes through the nested serializer: it opens a structure on the encoder, lets write$Self$common
 * emit the four elements by index, then closes it. Decoding reads the elements either in fixed
 * order or by index, records each one in a bitmask, and passes the mask to the deserializing
 * constructor, which throws unless all four were present. The companion hands out the single
 * serializer instance built in the serializer's static initializer.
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
public final class ContractApplyExpenseCredit {
    /**
     * Single companion instance; callers reach the serializer through Companion.serializer().
     */
    public static final ExpenseCreditCompanion Companion = new ExpenseCreditCompanion((byte) 0);
    private final long contractId;
    private final long selectedContractId;
    private final String nextRoute;
    private final boolean doCheckUsageCreditValidation;

    /**
     * Called by the deserializer with a presence mask: bit 1 is contractId, 2 selectedContractId,
     * 4 nextRoute and 8 the flag, so a complete read gives 15. If nextRoute never arrived the mask
     * is 1|2|8 = 11, 11 & 15 is not 15, and a missing-field exception naming the descriptor is
     * thrown before any field is set, so no instance with a null nextRoute is built.
     */
    public /* synthetic */ ContractApplyExpenseCredit(int seen, long contractId, long selectedContractId, String nextRoute, boolean doCheckUsageCreditValidation, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ExpenseCreditSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    /**
     * Only nextRoute is checked for null; the ids and flag accept any value, including zero or
     * negative ids.
     */
    public ContractApplyExpenseCredit(long contractId, long selectedContractId, String nextRoute, boolean doCheckUsageCreditValidation) {
        Intrinsics.checkNotNullParameter(nextRoute, "");
        this.contractId = contractId;
        this.selectedContractId = selectedContractId;
        this.nextRoute = nextRoute;
        this.doCheckUsageCreditValidation = doCheckUsageCreditValidation;
    }

    @Override
    public final String toString() {
        return "ContractApplyExpenseCredit(contractId=" + this.contractId + ", selectedContractId=" + this.selectedContractId + ", nextRoute=" + this.nextRoute + ", doCheckUsageCreditValidation=" + this.doCheckUsageCreditValidation + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in declaration order, multiplying the running value by 31
        // before adding each next hash, so it stays consistent with equals, which compares the
        // same four fields.
        return (((((Long.hashCode(this.contractId) * 31) + Long.hashCode(this.selectedContractId)) * 31) + this.nextRoute.hashCode()) * 31) + Boolean.hashCode(this.doCheckUsageCreditValidation);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference is equal; null or any other type is unequal; otherwise the fields are
        // compared in declaration order, with a null-tolerant equality check for the route.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractApplyExpenseCredit)) {
            return false;
        }
        ContractApplyExpenseCredit contractApplyExpenseCredit = (ContractApplyExpenseCredit) obj;
        if (this.contractId != contractApplyExpenseCredit.contractId) {
            return false;
        }
        if (this.selectedContractId != contractApplyExpenseCredit.selectedContractId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nextRoute, (Object) contractApplyExpenseCredit.nextRoute)) {
            return false;
        }
        return this.doCheckUsageCreditValidation == contractApplyExpenseCredit.doCheckUsageCreditValidation;
    }

    public final long getContractId() {
        return this.contractId;
    }

    public final long getSelectedContractId() {
        return this.selectedContractId;
    }

    public final String getNextRoute() {
        return this.nextRoute;
    }

    public final boolean getDoCheckUsageCreditValidation() {
        return this.doCheckUsageCreditValidation;
    }

    @Deprecated
    public static final class ExpenseCreditSerializer implements GeneratedSerializer {
        public static final ExpenseCreditSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in the descriptor's index order: two longs, a string, a
            // boolean.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            long contractId;
            String nextRoute;
            long selectedContractId;
            boolean doCheckUsageCreditValidation;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the format promises every element in declared order, each index is read
            // directly and the mask is set straight to 15.
            if (beginStructure.decodeSequentially()) {
                long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 0);
                long decodeLongElement2 = beginStructure.decodeLongElement(serialDescriptor, 1);
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 2);
                doCheckUsageCreditValidation = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                contractId = decodeLongElement;
                seen = 15;
                selectedContractId = decodeLongElement2;
                nextRoute = decodeStringElement;
            } else {
                contractId = 0;
                String decodedNextRoute = null;
                long decodedSelectedContractId = 0;
                boolean decodedValidation = false;
                int decodedSeen = 0;
                boolean reading = true;
                // Otherwise elements may come in any order: decodeElementIndex yields the next
                // index, or -1 once the structure is exhausted. A repeated index overwrites the
                // earlier value and leaves its bit unchanged.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        decodedSeen |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedSelectedContractId = beginStructure.decodeLongElement(serialDescriptor, 1);
                        decodedSeen |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedNextRoute = beginStructure.decodeStringElement(serialDescriptor, 2);
                        decodedSeen |= 4;
                    } else {
                        // An index outside 0 to 3 is rejected, not skipped.
                        if (decodeElementIndex != 3) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedValidation = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                        decodedSeen |= 8;
                    }
                }
                selectedContractId = decodedSelectedContractId;
                nextRoute = decodedNextRoute;
                doCheckUsageCreditValidation = decodedValidation;
                seen = decodedSeen;
            }
            // The structure is closed before the object is built, so the missing-field check in
            // the constructor runs only after the decoder has finished this value.
            beginStructure.endStructure(serialDescriptor);
            return new ContractApplyExpenseCredit(seen, contractId, selectedContractId, nextRoute, doCheckUsageCreditValidation, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The object argument is cast to this class, so any other type fails with a
            // ClassCastException before anything is encoded.
            ContractApplyExpenseCredit contractApplyExpenseCredit = (ContractApplyExpenseCredit) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractApplyExpenseCredit, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ContractApplyExpenseCredit.write$Self$common(contractApplyExpenseCredit, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private ExpenseCreditSerializer() {
        }

        static {
            // INSTANCE is assigned first because the descriptor is built holding a reference to
            // it. The serial name is the full class name, and every element is added with optional
            // set to false, which makes all four required on decode.
            ExpenseCreditSerializer expenseCreditSerializer = new ExpenseCreditSerializer();
            INSTANCE = expenseCreditSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractApplyExpenseCredit", expenseCreditSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("selectedContractId", false);
            pluginGeneratedSerialDescriptor.addElement("nextRoute", false);
            pluginGeneratedSerialDescriptor.addElement("doCheckUsageCreditValidation", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Writes all four elements unconditionally in index order, skipping none for default values;
     * the encoder passed in must already be inside this class's structure, as serialize arranges.
     */
    public static final void write$Self$common(ContractApplyExpenseCredit contractApplyExpenseCredit, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, contractApplyExpenseCredit.contractId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, contractApplyExpenseCredit.selectedContractId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, contractApplyExpenseCredit.nextRoute);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, contractApplyExpenseCredit.doCheckUsageCreditValidation);
    }

    public static final class ExpenseCreditCompanion {
        private ExpenseCreditCompanion() {
        }

        public final KSerializer<ContractApplyExpenseCredit> serializer() {
            // Returns the one shared serializer; every call gives the same instance.
            return ExpenseCreditSerializer.INSTANCE;
        }

        /**
         * Takes an ignored byte and defers to the private constructor; used to create the static
         * Companion field.
         */
        public /* synthetic */ ExpenseCreditCompanion(byte b) {
            this();
        }
    }
}
