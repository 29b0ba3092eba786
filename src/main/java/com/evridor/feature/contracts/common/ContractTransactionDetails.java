/*
 * Holds a contract id together with its loan as an immutable value that kotlinx.serialization
 * encodes and decodes as a two-element structure. Serializer's descriptor fixes contractId at
 * index 0 and loan at index 1. serialize opens the structure and hands the fields to
 * write$Self$common. deserialize reads the elements, records the ones that arrived in a bit mask,
 * and passes mask and values to the mask-checking constructor. The loan's serializer is looked up
 * by reflection on LoanModel's serializer class at each use, and any throwable from that lookup or
 * from decoding is rethrown unchecked.
 */
package com.evridor.feature.contracts.common;

import com.evridor.wepod.data.model.LoanModel;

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
public final class ContractTransactionDetails {
    public static final Companion Companion = new Companion((byte) 0);
    private final long contractId;
    private final LoanModel loan;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one Serializer instance, so every caller shares the same descriptor.
         */
        public final KSerializer<ContractTransactionDetails> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block below; the order of addElement calls fixes the indices
         * that encode and decode both use.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are added with isOptional false, so a decoded structure lacking either
            // one ends in a missing-field exception from the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractTransactionDetails", (GeneratedSerializer) INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("loan", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            try {
                // Child serializers follow descriptor order: a long serializer for index 0, then
                // the LoanModel serializer read from its static INSTANCE field by reflection.
                return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) Class.forName("com.evridor.wepod.data.model.LoanModel$$serializer").getField("INSTANCE").get(null)};
            } catch (Throwable e) {
                // A missing class or field reaches the caller as the original throwable, not
                // wrapped.
                throw rethrow(e);
            }
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            try {
                int mask;
                long contractId;
                Object loan;
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // In sequential mode the decoder supplies the elements in descriptor order, so
                // both are read directly and the mask is set to 3 (bits 0 and 1) without
                // per-element tracking.
                if (beginStructure.decodeSequentially()) {
                    long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 0);
                    loan = beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.wepod.data.model.LoanModel$$serializer").getField("INSTANCE").get(null), null);
                    mask = 3;
                    contractId = decodeLongElement;
                } else {
                    // In indexed mode elements may come in any order or be absent, and each read
                    // sets its own bit; receiving only contractId leaves the mask at 1, which the
                    // constructor rejects.
                    long decodedContractId = 0;
                    boolean decoding = true;
                    int decodedMask = 0;
                    Object decodedLoan = null;
                    while (true) {
                        if (!decoding) {
                            mask = decodedMask;
                            contractId = decodedContractId;
                            loan = decodedLoan;
                            break;
                        }
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        // -1 is the decoder's end-of-structure signal and stops the loop.
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else if (decodeElementIndex == 0) {
                            decodedContractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                            decodedMask |= 1;
                        } else if (decodeElementIndex == 1) {
                            // If loan appears twice, the second read gets the first result as its
                            // previous value and its result replaces it; the bit stays set.
                            decodedLoan = beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.wepod.data.model.LoanModel$$serializer").getField("INSTANCE").get(null), decodedLoan);
                            decodedMask |= 2;
                        } else {
                            // Any index other than -1, 0 or 1 stops decoding instead of being
                            // skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // Completeness is not checked here; the constructor validates the mask after
                // endStructure has run.
                return new ContractTransactionDetails(mask, contractId, (LoanModel) loan, null);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            ContractTransactionDetails contractTransactionDetails = (ContractTransactionDetails) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractTransactionDetails, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Field writing is left to write$Self$common, so this method handles only the
            // structure boundaries.
            ContractTransactionDetails.write$Self$common(contractTransactionDetails, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Constructor used by decoding: bit 0 of mask stands for contractId and bit 1 for loan. (mask
     * & 3) must equal 3, so mask 1 makes throwMissingFieldException report loan as missing.
     */
    public ContractTransactionDetails(int mask, long contractId, LoanModel loanModel, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
        this.loan = loanModel;
    }

    /**
     * Writes contractId at index 0, then loan at index 1, matching the order deserialize expects;
     * the loan serializer is resolved by reflection as in the decoder.
     */
    public static final void write$Self$common(ContractTransactionDetails contractTransactionDetails, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            compositeEncoder.encodeLongElement(serialDescriptor, 0, contractTransactionDetails.contractId);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) Class.forName("com.evridor.wepod.data.model.LoanModel$$serializer").getField("INSTANCE").get(null), contractTransactionDetails.loan);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final long getContractId() {
        return this.contractId;
    }

    public final LoanModel getLoan() {
        return this.loan;
    }

    /**
     * Rejects a null loanModel through checkNotNullParameter before assigning the fields.
     */
    public ContractTransactionDetails(long contractId, LoanModel loanModel) {
        Intrinsics.checkNotNullParameter(loanModel, "");
        this.contractId = contractId;
        this.loan = loanModel;
    }

    /**
     * Two instances are equal only when both contractId and loan match, with loan compared through
     * Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractTransactionDetails)) {
            return false;
        }
        ContractTransactionDetails contractTransactionDetails = (ContractTransactionDetails) obj;
        if (this.contractId != contractTransactionDetails.contractId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loan, contractTransactionDetails.loan)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Scales the long hash of contractId by 31 and adds the loan's hash; contractId 5 gives 5
        // * 31 + loan.hashCode().
        return (Long.hashCode(this.contractId) * 31) + this.loan.hashCode();
    }

    public final String toString() {
        return "ContractTransactionDetails(contractId=" + this.contractId + ", loan=" + this.loan + ")";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables leave methods that declare none, and the
        // RuntimeException return type allows the form throw rethrow(e).
        throw (T) thrown;
    }
}
