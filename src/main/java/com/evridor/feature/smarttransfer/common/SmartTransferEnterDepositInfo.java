/*
 * Holds four values (an int account type, a boolean isMyDeposit flag, a selected-deposit string
 * and a destination BankInfoResponse) and converts them to and from kotlinx.serialization formats.
 * Companion.serializer() returns the single EnterDepositInfoSerializer, whose descriptor lists the
 * four elements at indices 0 to 3 in that order. serialize delegates to write$Self$common.
 * deserialize records which elements it read in a bitmask and passes it to the marker constructor,
 * which fails if any element is absent. The BankInfoResponse class and its serializer are looked
 * up by name through reflection each time they are needed, and any reflection failure is rethrown
 * unchecked through rethrow$.
 */
package com.evridor.feature.smarttransfer.common;

import com.evridor.core.data.model.BankInfoResponse;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class SmartTransferEnterDepositInfo {

    /**
     * Stateless holder whose only job is to hand out the shared serializer, so one static instance
     * is enough.
     */
    public static final EnterDepositInfoCompanion Companion = new EnterDepositInfoCompanion();
    public static final int $stable;
    /**
     * All four properties are non-optional in the descriptor. Only the public constructor
     * null-checks the two reference fields.
     */
    private final int accountType;
    private final boolean isMyDeposit;
    private final String selectedDeposit;
    private final BankInfoResponse selectedDestinationBank;

    static {
        try {
            // Copies the public static int field of the same name from BankInfoResponse at class
            // load. If that class or field can't be found or read, class initialization fails and
            // this type becomes unusable.
            $stable = Class.forName("com.evridor.core.data.model.BankInfoResponse").getField("$stable").getInt(null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final class EnterDepositInfoCompanion {
        private EnterDepositInfoCompanion() {
        }

        /**
         * Returns the INSTANCE built in the serializer's static block, so every caller shares one
         * serializer and one descriptor.
         */
        public KSerializer<SmartTransferEnterDepositInfo> serializer() {
            return EnterDepositInfoSerializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class EnterDepositInfoSerializer implements GeneratedSerializer {
        /**
         * Set once in the static block together with descriptor. The private constructor prevents
         * further instances.
         */
        public static final EnterDepositInfoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class declares no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private EnterDepositInfoSerializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            try {
                // Array order must match the descriptor indices: int, boolean, string, then the
                // BankInfoResponse serializer read reflectively from its static INSTANCE field.
                return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) Class.forName("com.evridor.core.data.model.BankInfoResponse$$serializer").getField("INSTANCE").get(null)};
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Object deserialize(Decoder decoder) {
            try {
                BankInfoResponse bankInfoResponse;
                String selectedDeposit;
                boolean isMyDeposit;
                int accountType;
                int seenFields;
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // When the decoder guarantees every element in descriptor order, all four are read
                // directly without index lookups. seenFields is then set to 15, which is bits 1,
                // 2, 4 and 8 combined.
                if (beginStructure.decodeSequentially()) {
                    int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 0);
                    boolean decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    selectedDeposit = beginStructure.decodeStringElement(serialDescriptor, 2);
                    // The previous value is null because nothing has been decoded yet on this
                    // path.
                    bankInfoResponse = (BankInfoResponse) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.BankInfoResponse$$serializer").getField("INSTANCE").get(null), null);
                    isMyDeposit = decodeBooleanElement;
                    accountType = decodeIntElement;
                    seenFields = 15;
                } else {
                    // Defaults stand in until an element arrives. An element that never arrives
                    // leaves its bit clear, so the constructor rejects the result instead of using
                    // these defaults.
                    bankInfoResponse = null;
                    String decodedDeposit = null;
                    seenFields = 0;
                    int decodedAccountType = 0;
                    isMyDeposit = false;
                    boolean decoding = true;
                    while (decoding) {
                        // Elements may come in any order. An index of -1 means the structure has
                        // no more elements.
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else if (decodeElementIndex == 0) {
                            decodedAccountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                            seenFields |= 1;
                        } else if (decodeElementIndex == 1) {
                            isMyDeposit = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                            seenFields |= 2;
                        } else if (decodeElementIndex == 2) {
                            decodedDeposit = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                        } else if (decodeElementIndex != 3) {
                            // Any index outside 0 to 3 aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            // The bank decoded so far is passed as the previous value. A repeated
                            // index 3 replaces it with the newly returned object.
                            bankInfoResponse = (BankInfoResponse) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.BankInfoResponse$$serializer").getField("INSTANCE").get(null), bankInfoResponse);
                            seenFields |= 8;
                        }
                    }
                    selectedDeposit = decodedDeposit;
                    accountType = decodedAccountType;
                }
                // The structure is closed only after every element has been consumed and before
                // the object is built.
                beginStructure.endStructure(serialDescriptor);
                // Example: input without selectedDeposit gives seenFields 1|2|8 = 11. Since 11 is
                // not 15, the constructor throws a missing-field exception.
                return new SmartTransferEnterDepositInfo(seenFields, accountType, isMyDeposit, selectedDeposit, bankInfoResponse, null);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException if obj is not this type.
            SmartTransferEnterDepositInfo smartTransferEnterDepositInfo = (SmartTransferEnterDepositInfo) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(smartTransferEnterDepositInfo, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            SmartTransferEnterDepositInfo.write$Self$common(smartTransferEnterDepositInfo, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        static {
            EnterDepositInfoSerializer enterDepositInfoSerializer = new EnterDepositInfoSerializer();
            INSTANCE = enterDepositInfoSerializer;
            // The serial name is the fully qualified class name, and the declared element count of
            // 4 must match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.smarttransfer.common.SmartTransferEnterDepositInfo", enterDepositInfoSerializer, 4);
            // Passing false marks each element as not optional, which is why the constructor
            // requires all four bits.
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            pluginGeneratedSerialDescriptor.addElement("isMyDeposit", false);
            pluginGeneratedSerialDescriptor.addElement("selectedDeposit", false);
            pluginGeneratedSerialDescriptor.addElement("selectedDestinationBank", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * The generic cast lets any Throwable, checked or not, escape without a throws clause. The
         * RuntimeException return type only lets callers write "throw rethrow$(...)", and nothing
         * is ever returned.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Writes all four elements unconditionally, in index order 0 to 3. A failure to reflectively
     * load the BankInfoResponse serializer is rethrown unchanged.
     */
    public static final void write$Self$common(SmartTransferEnterDepositInfo smartTransferEnterDepositInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, smartTransferEnterDepositInfo.accountType);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, smartTransferEnterDepositInfo.isMyDeposit);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, smartTransferEnterDepositInfo.selectedDeposit);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) Class.forName("com.evridor.core.data.model.BankInfoResponse$$serializer").getField("INSTANCE").get(null), smartTransferEnterDepositInfo.selectedDestinationBank);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Used by the serializer; each bit of seenFields marks a decoded property and all four are required.
    public SmartTransferEnterDepositInfo(int seenFields, int accountType, boolean isMyDeposit, String selectedDeposit, BankInfoResponse selectedDestinationBank, SerializationConstructorMarker marker) {
        // Only the low four bits are checked, so higher bits don't matter. For example, 31 passes
        // because 31 & 0xf is 15.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, EnterDepositInfoSerializer.INSTANCE.getDescriptor());
        }
        this.accountType = accountType;
        this.isMyDeposit = isMyDeposit;
        this.selectedDeposit = selectedDeposit;
        this.selectedDestinationBank = selectedDestinationBank;
    }

    /**
     * Throws if selectedDeposit or selectedDestinationBank is null. accountType and isMyDeposit
     * take any value.
     */
    public SmartTransferEnterDepositInfo(int accountType, boolean isMyDeposit, String selectedDeposit, BankInfoResponse selectedDestinationBank) {
        Intrinsics.checkNotNullParameter(selectedDeposit, "");
        Intrinsics.checkNotNullParameter(selectedDestinationBank, "");
        this.accountType = accountType;
        this.isMyDeposit = isMyDeposit;
        this.selectedDeposit = selectedDeposit;
        this.selectedDestinationBank = selectedDestinationBank;
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final boolean isMyDeposit() {
        return this.isMyDeposit;
    }

    public final String getSelectedDeposit() {
        return this.selectedDeposit;
    }

    public final BankInfoResponse getSelectedDestinationBank() {
        return this.selectedDestinationBank;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartTransferEnterDepositInfo)) {
            return false;
        }
        SmartTransferEnterDepositInfo smartTransferEnterDepositInfo = (SmartTransferEnterDepositInfo) obj;
        // Compares all four properties. areEqual also treats two nulls as equal.
        return this.accountType == smartTransferEnterDepositInfo.accountType && this.isMyDeposit == smartTransferEnterDepositInfo.isMyDeposit && Intrinsics.areEqual((Object) this.selectedDeposit, (Object) smartTransferEnterDepositInfo.selectedDeposit) && Intrinsics.areEqual(this.selectedDestinationBank, smartTransferEnterDepositInfo.selectedDestinationBank);
    }

    public int hashCode() {
        // Combines the same four properties as equals with the usual multiplier 31, so equal
        // objects hash equally.
        return (((((Integer.hashCode(this.accountType) * 31) + Boolean.hashCode(this.isMyDeposit)) * 31) + this.selectedDeposit.hashCode()) * 31) + this.selectedDestinationBank.hashCode();
    }

    public String toString() {
        return "SmartTransferEnterDepositInfo(accountType=" + this.accountType + ", isMyDeposit=" + this.isMyDeposit + ", selectedDeposit=" + this.selectedDeposit + ", selectedDestinationBank=" + this.selectedDestinationBank + ")";
    }

    /**
     * Used by the static initializer and by write$Self$common to rethrow reflection failures
     * unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
