/*
 * Carries a title, a contract id and an amount, and converts them to and from
 * kotlinx.serialization formats. title and contractId are required, and amount is optional with a
 * default of 0. The element order is title, then contractId, then amount, so the indexes and mask
 * bits differ from the installment-confirm type that has the same field names. serialize hands
 * writing to write$Self$common, which omits a zero amount unless the encoder wants defaults.
 * deserialize gathers elements with a bitmask that the marker constructor checks and uses to fill
 * in the default.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ContractPayInstallmentPartialConfirm {
    private final long amount;
    private final long contractId;
    private final String title;
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Only title is checked for null, and the two longs are stored as given.
     */
    public ContractPayInstallmentPartialConfirm(String title, long contractId, long amount) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
        this.contractId = contractId;
        this.amount = amount;
    }

    /**
     * Deserialization constructor. The bits are 1 for title, 2 for contractId and 4 for amount,
     * following descriptor order rather than the field declaration order.
     */
    public ContractPayInstallmentPartialConfirm(int seenFields, String title, long contractId, long amount, SerializationConstructorMarker serializationConstructorMarker) {
        // Both required bits must be set. For example, seenFields 5 (title and amount only) gives
        // 5 & 3 = 1, and a missing-field exception is thrown for contractId.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ContractPayInstallmentPartialConfirmSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.contractId = contractId;
        // An absent amount is stored as 0 whatever was passed. With seenFields 3, amount becomes
        // 0.
        if ((seenFields & 4) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
    }

    @Deprecated
    public static final class ContractPayInstallmentPartialConfirmSerializer implements GeneratedSerializer {
        public static final ContractPayInstallmentPartialConfirmSerializer INSTANCE = new ContractPayInstallmentPartialConfirmSerializer();
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private ContractPayInstallmentPartialConfirmSerializer() {
        }

        static {
            // Declares three elements. Only amount is flagged true (optional), which is why the
            // mask in the constructor is 3 and not 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractPayInstallmentPartialConfirm", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Element serializers in descriptor order: string, long, long.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Decoder exceptions propagate unchanged because nothing here is wrapped.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the elements come in fixed order, so all three are read and the
            // mask passed on is 7, keeping even a zero amount as decoded.
            if (structureDecoder.decodeSequentially()) {
                String decodedTitle = structureDecoder.decodeStringElement(serialDescriptor, 0);
                long decodedContractId = structureDecoder.decodeLongElement(serialDescriptor, 1);
                long decodedAmount = structureDecoder.decodeLongElement(serialDescriptor, 2);
                structureDecoder.endStructure(serialDescriptor);
                return new ContractPayInstallmentPartialConfirm(7, decodedTitle, decodedContractId, decodedAmount, null);
            }
            // In index mode each local stays at 0 or null until its element appears, and the mask
            // records which ones did.
            long contractId = 0;
            String title = null;
            boolean reading = true;
            int seenFields = 0;
            long amount = 0;
            while (reading) {
                // -1 ends the loop, indexes 0 to 2 decode title, contractId and amount
                // respectively, and anything else raises UnknownFieldException.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    contractId = structureDecoder.decodeLongElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    amount = structureDecoder.decodeLongElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // For example, input with contractId then title gives 2 | 1 = 3, and the result has
            // amount 0 from the default.
            return new ContractPayInstallmentPartialConfirm(seenFields, title, contractId, amount, (SerializationConstructorMarker) null);
        }

        /**
         * Opens a structure, writes the elements through write$Self$common and closes it. A value
         * of another type fails at the cast.
         */
        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            ContractPayInstallmentPartialConfirm confirm = (ContractPayInstallmentPartialConfirm) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(confirm, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            ContractPayInstallmentPartialConfirm.write$Self$common(confirm, structureEncoder, serialDescriptor);
            structureEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * The static Companion field creates this object through the byte constructor, which only
     * forwards to the private one.
     */
    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<ContractPayInstallmentPartialConfirm> serializer() {
            return ContractPayInstallmentPartialConfirmSerializer.INSTANCE;
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getContractId() {
        return this.contractId;
    }

    public final long getAmount() {
        return this.amount;
    }

    /**
     * Writes title and contractId as elements 0 and 1 every time, then amount only when needed.
     * The caller begins and ends the structure.
     */
    public static final void write$Self$common(ContractPayInstallmentPartialConfirm self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.title);
        output.encodeLongElement(serialDesc, 1, self.contractId);
        // A zero amount is left out unless the encoder asks to write defaults for element 2. The
        // reader then restores 0 through the bit-4 default, so a round trip gives the same value.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.amount != 0) {
            output.encodeLongElement(serialDesc, 2, self.amount);
        }
    }

    /**
     * Equal only when title, contractId and amount all match, with title compared through
     * areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContractPayInstallmentPartialConfirm) {
            ContractPayInstallmentPartialConfirm contractPayInstallmentPartialConfirm = (ContractPayInstallmentPartialConfirm) obj;
            if (!Intrinsics.areEqual(this.title, contractPayInstallmentPartialConfirm.title) || this.contractId != contractPayInstallmentPartialConfirm.contractId || this.amount != contractPayInstallmentPartialConfirm.amount) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes of title, contractId and amount with multiplier 31, using the same
        // fields as equals.
        return (((this.title.hashCode() * 31) + Long.hashCode(this.contractId)) * 31) + Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "ContractPayInstallmentPartialConfirm(title=" + this.title + ", contractId=" + this.contractId + ", amount=" + this.amount + ")";
    }
}
