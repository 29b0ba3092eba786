/*
 * Represents a deposit entry with an account type, a flow type and a nullable deposit number,
 * together with a kotlinx.serialization serializer for it. Encoding opens a structure and writes
 * the three elements in index order through write$Self$common. Decoding either reads the elements
 * sequentially or loops over whatever indices the decoder reports, setting one bit per element in
 * a mask. That mask reaches the marker constructor, which throws when any of the three bits is
 * missing. The companion hands out the single serializer instance.
 */
package com.evridor.feature.smarttransfer.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SmartTransferDepositBankList {

    /**
     * accountType and flowType are elements 0 and 1 and depositNumber is element 2, matching the
     * descriptor's order.
     */
    private final int accountType;
    private final int flowType;

    /**
     * May be null; equals, hashCode, toString and both serialization paths all accept a null value
     * here.
     */
    private final String depositNumber;

    /**
     * The byte argument only selects the public companion constructor, which delegates to the
     * private one.
     */
    public static final SmartTransferDepositBankListCompanion Companion = new SmartTransferDepositBankListCompanion((byte) 0);

    /**
     * Used by the deserializer, where seen0 carries one bit per element read. If the bits 7 are
     * not all set, the constructor throws a missing-field exception naming the descriptor. For
     * example, seen0 = 5 (accountType and depositNumber only) gives 5 & 7 = 5, not 7.
     */
    public SmartTransferDepositBankList(int seen0, int accountType, int flowType, String depositNumber, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, SmartTransferDepositBankListSerializer.INSTANCE.getDescriptor());
        }
        this.accountType = accountType;
        this.flowType = flowType;
        this.depositNumber = depositNumber;
    }

    /**
     * Direct constructor with no checks; depositNumber may be null.
     */
    public SmartTransferDepositBankList(int accountType, int flowType, String depositNumber) {
        this.accountType = accountType;
        this.flowType = flowType;
        this.depositNumber = depositNumber;
    }

    /**
     * Writes all three elements unconditionally in index order, using the nullable form for the
     * deposit number so that a null value is encoded rather than rejected.
     */
    public static final void write$Self$common(SmartTransferDepositBankList self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.accountType);
        output.encodeIntElement(serialDesc, 1, self.flowType);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.depositNumber);
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final String getDepositNumber() {
        return this.depositNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartTransferDepositBankList)) {
            return false;
        }
        SmartTransferDepositBankList smartTransferDepositBankList = (SmartTransferDepositBankList) other;
        // The ints are compared first, then the deposit numbers with null-aware equality, so two
        // entries that both have a null number can still be equal.
        return this.accountType == smartTransferDepositBankList.accountType && this.flowType == smartTransferDepositBankList.flowType && Intrinsics.areEqual((Object) this.depositNumber, (Object) smartTransferDepositBankList.depositNumber);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.accountType);
        int result2 = Integer.hashCode(this.flowType);
        // Folds the fields with multiplier 31. For accountType 1, flowType 2 and a null number:
        // ((1 * 31) + 2) * 31 + 0 = 1023.
        int result3 = ((result * 31) + result2) * 31;
        String str = this.depositNumber;
        // A null deposit number contributes 0.
        return result3 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        int accountType = this.accountType;
        int flowType = this.flowType;
        String str = this.depositNumber;
        // Produces, for example, SmartTransferDepositBankList(accountType=1, flowType=2,
        // depositNumber=null).
        StringBuilder sb = new StringBuilder("SmartTransferDepositBankList(accountType=");
        sb.append(accountType);
        sb.append(", flowType=");
        sb.append(flowType);
        sb.append(", depositNumber=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    /**
     * One instance is created in the static block and reused for every encode and decode,
     * including the companion's serializer().
     */
    @Deprecated
    public static final class SmartTransferDepositBankListSerializer implements GeneratedSerializer {

        public static final SmartTransferDepositBankListSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            SmartTransferDepositBankListSerializer smartTransferDepositBankListSerializer = new SmartTransferDepositBankListSerializer();
            INSTANCE = smartTransferDepositBankListSerializer;
            // The serial name is the fully qualified class name, and there are three elements. All
            // three are added with optional false, so each one must appear on decode even though
            // depositNumber may hold null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.smarttransfer.common.SmartTransferDepositBankList", smartTransferDepositBankListSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            pluginGeneratedSerialDescriptor.addElement("flowType", false);
            pluginGeneratedSerialDescriptor.addElement("depositNumber", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SmartTransferDepositBankListSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Follows the element order: two ints, then a nullable string.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String depositNumber;
            int mask;
            int accountType;
            int flowType;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the elements are read directly at indexes 0, 1 and 2, and the
            // mask is set to 7 because all three are taken as present.
            if (compositeDecoder.decodeSequentially()) {
                int decodedAccountType = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                int decodedFlowType = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                depositNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                accountType = decodedAccountType;
                mask = 7;
                flowType = decodedFlowType;
            } else {
                // Otherwise the decoder reports indices in any order until -1 ends the structure,
                // and each read ORs in its bit: 1, 2 or 4. Input holding only accountType and
                // flowType ends with mask 3, and the constructor then throws.
                boolean reading = true;
                mask = 0;
                accountType = 0;
                String decodedDepositNumber = null;
                int decodedFlowType = 0;
                while (reading) {
                    // If an index repeats, the later read overwrites the earlier value and sets
                    // the same bit again.
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        accountType = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (elementIndex == 1) {
                        decodedFlowType = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        if (elementIndex != 2) {
                            // Any index outside 0 to 2 stops decoding with an exception.
                            throw new UnknownFieldException(elementIndex);
                        }
                        decodedDepositNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedDepositNumber);
                        mask |= 4;
                    }
                }
                depositNumber = decodedDepositNumber;
                flowType = decodedFlowType;
            }
            // The structure is closed before the object is built, so the missing-field check in
            // the constructor runs after the format has finished reading.
            compositeDecoder.endStructure(serialDescriptor);
            return new SmartTransferDepositBankList(mask, accountType, flowType, depositNumber, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SmartTransferDepositBankList value = (SmartTransferDepositBankList) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            // Both the encoder and the value must be non-null before anything is written.
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SmartTransferDepositBankList.write$Self$common(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class SmartTransferDepositBankListCompanion {
        private SmartTransferDepositBankListCompanion() {
        }

        /**
         * Returns the shared serializer instance rather than creating a new one.
         */
        public final KSerializer<SmartTransferDepositBankList> serializer() {
            return SmartTransferDepositBankListSerializer.INSTANCE;
        }

        public SmartTransferDepositBankListCompanion(byte b) {
            this();
        }
    }
}
