/*
 * Holds three required values (a flag, a deposit string and a BankInfoResponse) as an immutable
 * value with equality, and converts it to and from kotlinx.serialization form. Encoding runs
 * serialize, then write$Self$common, which writes elements 0, 1 and 2 in the order the descriptor
 * declares them. Decoding in Serializer.deserialize fills locals, records each element read as a
 * bit in seenFields, and passes that mask to the marker constructor, which rejects a result
 * missing any field. The BankInfoResponse serializer is looked up by reflection at each use, and
 * reflection failures are rethrown unchecked through rethrow$.
 */
package com.evridor.feature.customerdeposit.transaction.common;

import com.evridor.core.data.model.BankInfoResponse;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable data for entering deposit information.
 *
 * isMyDeposit indicates if this is the user's own deposit,
 * selectedDeposit is the selected deposit,
 * selectedDestinationBank is the bank information for the destination account.
 */
@Serializable
public final class CustomerDepositEnterDepositInfo {
    /**
     * Built through the byte-taking constructor; Companion.serializer() returns the shared
     * Serializer instance.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Copied from BankInfoResponse's own public static $stable field when this class is
     * initialized, not computed here.
     */
    public static final int $stable;
    private final boolean isMyDeposit;
    private final String selectedDeposit;
    private final BankInfoResponse selectedDestinationBank;

    static {
        try {
            // Any failure here, such as the class or field not being found, is thrown on from the
            // static initializer, so this class then fails to initialize.
            $stable = Class.forName("com.evridor.core.data.model.BankInfoResponse").getField("$stable").getInt(null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Used by deserialize: bit 0 marks isMyDeposit, bit 1 selectedDeposit and bit 2
     * selectedDestinationBank, so 7 means all three were read. Values are stored without null
     * checks, so this path depends on the mask check.
     */
    public CustomerDepositEnterDepositInfo(int seenFields, boolean isMyDeposit, String selectedDeposit,
            BankInfoResponse selectedDestinationBank, SerializationConstructorMarker marker) {
        // All three fields are required.
        if (7 != (seenFields & 7)) {
            // For example, a mask of 5 (bits 0 and 2) gives 5 & 7 = 5, so the call throws, and the
            // descriptor lets it name selectedDeposit as missing; the marker argument is not read.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.isMyDeposit = isMyDeposit;
        this.selectedDeposit = selectedDeposit;
        this.selectedDestinationBank = selectedDestinationBank;
    }

    /**
     * Rejects a null deposit string or bank info at once; the boolean needs no check.
     */
    public CustomerDepositEnterDepositInfo(boolean isMyDeposit, String selectedDeposit,
            BankInfoResponse selectedDestinationBank) {
        Intrinsics.checkNotNullParameter(selectedDeposit, "");
        Intrinsics.checkNotNullParameter(selectedDestinationBank, "");
        this.isMyDeposit = isMyDeposit;
        this.selectedDeposit = selectedDeposit;
        this.selectedDestinationBank = selectedDestinationBank;
    }

    /**
     * Writes every field unconditionally, with indices matching the descriptor's addElement order;
     * element 2 uses BankInfoResponse's generated serializer, fetched by reflection on each call.
     */
    public static final void write$Self$common(CustomerDepositEnterDepositInfo info, CompositeEncoder encoder,
            SerialDescriptor descriptor) {
        try {
            encoder.encodeBooleanElement(descriptor, 0, info.isMyDeposit);
            encoder.encodeStringElement(descriptor, 1, info.selectedDeposit);
            encoder.encodeSerializableElement(descriptor, 2,
                    (SerializationStrategy) Class.forName("com.evridor.core.data.model.BankInfoResponse$$serializer")
                    .getField("INSTANCE").get(null), info.selectedDestinationBank);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final boolean isMyDeposit() {
        return isMyDeposit;
    }

    public final String getSelectedDeposit() {
        return selectedDeposit;
    }

    public final BankInfoResponse getSelectedDestinationBank() {
        return selectedDestinationBank;
    }

    /**
     * Compares the flag directly and the two references with null-safe equality, covering the same
     * three fields that hashCode uses.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerDepositEnterDepositInfo)) {
            return false;
        }
        CustomerDepositEnterDepositInfo info = (CustomerDepositEnterDepositInfo) o;
        if (isMyDeposit != info.isMyDeposit) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) selectedDeposit, (Object) info.selectedDeposit)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedDestinationBank, info.selectedDestinationBank)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for example, with isMyDeposit true the first term is
        // Boolean.hashCode(true) = 1231, giving (1231 * 31 + deposit hash) * 31 + bank hash, with
        // int overflow wrapping silently.
        return (Boolean.hashCode(isMyDeposit) * 31 + selectedDeposit.hashCode()) * 31
                + selectedDestinationBank.hashCode();
    }

    @Override
    public final String toString() {
        boolean isMyDeposit = this.isMyDeposit;
        String selectedDeposit = this.selectedDeposit;
        BankInfoResponse selectedDestinationBank = this.selectedDestinationBank;
        return new StringBuilder("CustomerDepositEnterDepositInfo(isMyDeposit=").append(isMyDeposit)
                .append(", selectedDeposit=").append(selectedDeposit).append(", selectedDestinationBank=")
                .append(selectedDestinationBank).append(")").toString();
    }

    /**
     * Casting to an unchecked type parameter lets checked exceptions from reflection escape
     * undeclared; the RuntimeException return type only lets callers write throw rethrow$(...) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, declared in the index order 0, 1, 2 that the encoder, the decoder
            // and childSerializers all depend on; reordering them here alone would mismatch the
            // indices.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.customerdeposit.transaction.common.CustomerDepositEnterDepositInfo",
                    (GeneratedSerializer) INSTANCE, 3);
            // false marks each element as not optional, which matches the mask check requiring all
            // three.
            generatedDescriptor.addElement("isMyDeposit", false);
            generatedDescriptor.addElement("selectedDeposit", false);
            generatedDescriptor.addElement("selectedDestinationBank", false);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }

        private Serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                // One serializer per element in descriptor order; the bank serializer is looked up
                // by reflection.
                return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE,
                        (KSerializer) Class.forName("com.evridor.core.data.model.BankInfoResponse$$serializer")
                        .getField("INSTANCE").get(null)};
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                boolean myDeposit;
                BankInfoResponse destinationBank;
                int seenFields;
                String deposit;
                // When the decoder reports it will supply elements in order, all three are read
                // directly and the mask is set to 7 without checking indices.
                if (composite.decodeSequentially()) {
                    myDeposit = composite.decodeBooleanElement(descriptor, 0);
                    deposit = composite.decodeStringElement(descriptor, 1);
                    destinationBank = composite.decodeSerializableElement(descriptor, 2,
                            (DeserializationStrategy<BankInfoResponse>) Class.forName("com.evridor.core.data.model.BankInfoResponse$$serializer")
                            .getField("INSTANCE").get(null), null);
                    seenFields = 7;
                } else {
                    destinationBank = null;
                    deposit = null;
                    myDeposit = false;
                    seenFields = 0;
                    // Otherwise elements may come in any order; each read sets its bit, a repeated
                    // index overwrites the earlier value, and index -1 ends the loop.
                    int readMore = 1;
                    while (readMore != 0) {
                        int index = composite.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        // Any index outside 0 to 2 aborts decoding.
                                        throw new UnknownFieldException(index);
                                    }
                                    // Passes the value read so far as the previous value, which is
                                    // null the first time this index is seen.
                                    destinationBank = composite.decodeSerializableElement(descriptor, 2,
                                            (DeserializationStrategy<BankInfoResponse>) Class.forName("com.evridor.core.data.model.BankInfoResponse$$serializer")
                                            .getField("INSTANCE").get(null), destinationBank);
                                    seenFields |= 4;
                                    continue;
                                }
                                deposit = composite.decodeStringElement(descriptor, 1);
                                seenFields |= 2;
                                continue;
                            }
                            myDeposit = composite.decodeBooleanElement(descriptor, 0);
                            seenFields |= 1;
                            continue;
                        }
                        readMore = 0;
                    }
                }
                // The structure is ended before construction, so a missing field is reported only
                // after the whole input has been consumed.
                composite.endStructure(descriptor);
                return new CustomerDepositEnterDepositInfo(seenFields, myDeposit, deposit, destinationBank, null);
            } catch (Throwable undeclared$) {
                // Rethrows as is, including the missing-field exception from the constructor and
                // any reflection failures.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            CustomerDepositEnterDepositInfo info = (CustomerDepositEnterDepositInfo) o;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(info, "");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            CustomerDepositEnterDepositInfo.write$Self$common(info, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Defers to the interface default; the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer<CustomerDepositEnterDepositInfo> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }

        /**
         * Only delegates, and the byte argument is ignored; the Companion field is built through
         * this constructor.
         */
        public Companion(byte b) {
            this();
        }
    }
}
