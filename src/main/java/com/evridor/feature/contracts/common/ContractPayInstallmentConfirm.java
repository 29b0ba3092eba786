/*
 * Carries a contract id, a title, an id and an amount, and converts them to and from
 * kotlinx.serialization formats. contractId and title are required, while id and amount are
 * optional and default to 0. serialize delegates the element writes to write$Self$common, which
 * leaves out a zero id or amount unless the encoder asks for defaults. deserialize collects
 * elements with a bitmask, which the marker constructor uses to reject missing required fields and
 * to fill in the defaults. Companion.serializer returns the single shared serializer.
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
public final class ContractPayInstallmentConfirm {
    private final long amount;
    private final long contractId;
    private final long id;
    private final String title;
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Takes its parameters in element order (contractId, title, id, amount), not in field
     * declaration order. Only title is checked for null.
     */
    public ContractPayInstallmentConfirm(long contractId, String title, long id, long amount) {
        Intrinsics.checkNotNullParameter(title, "");
        this.contractId = contractId;
        this.title = title;
        this.id = id;
        this.amount = amount;
    }

    /**
     * Deserialization constructor. The bits are 1 for contractId, 2 for title, 4 for id and 8 for
     * amount.
     */
    public ContractPayInstallmentConfirm(int seenFields, long contractId, String title, long id, long amount, SerializationConstructorMarker serializationConstructorMarker) {
        // Only the two required bits are tested. For example, seenFields 11 (1 | 2 | 8) passes
        // because 11 & 3 = 3, while 5 (contractId and id only) fails with a missing-field
        // exception.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ContractPayInstallmentConfirmSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
        this.title = title;
        // An absent id becomes 0 whatever value was passed in. With seenFields 11 the 4 bit is
        // clear, so id is 0, while amount keeps its decoded value because bit 8 is set.
        if ((seenFields & 4) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((seenFields & 8) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
    }

    @Deprecated
    public static final class ContractPayInstallmentConfirmSerializer implements GeneratedSerializer {
        public static final ContractPayInstallmentConfirmSerializer INSTANCE = new ContractPayInstallmentConfirmSerializer();
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private ContractPayInstallmentConfirmSerializer() {
        }

        static {
            // Declares four elements in constructor order. The true flag on id and amount marks
            // them optional, which is why their bits are outside the 3 mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractPayInstallmentConfirm", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Element serializers in descriptor order: long, string, long, long.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * No reflection is used here, so decoder exceptions pass straight through without a
         * catch-and-rethrow wrapper.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode all four elements are read in order, so the mask is 15, every bit
            // set, and the decoded id and amount are kept even when they are zero.
            if (structureDecoder.decodeSequentially()) {
                long decodedContractId = structureDecoder.decodeLongElement(serialDescriptor, 0);
                String decodedTitle = structureDecoder.decodeStringElement(serialDescriptor, 1);
                long decodedId = structureDecoder.decodeLongElement(serialDescriptor, 2);
                long decodedAmount = structureDecoder.decodeLongElement(serialDescriptor, 3);
                structureDecoder.endStructure(serialDescriptor);
                return new ContractPayInstallmentConfirm(15, decodedContractId, decodedTitle, decodedId, decodedAmount, null);
            }
            // In index mode each value starts at 0 or null and changes only when its element
            // appears.
            long contractId = 0;
            long amount = 0;
            String title = null;
            long id = 0;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // -1 means the decoder has no more elements, and any index above 3 raises
                // UnknownFieldException.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    contractId = structureDecoder.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    title = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    id = structureDecoder.decodeLongElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    amount = structureDecoder.decodeLongElement(serialDescriptor, 3);
                    seenFields |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // For example, input with contractId, title and an amount of 500 gives seenFields 11,
            // producing an object with id 0 and amount 500.
            return new ContractPayInstallmentConfirm(seenFields, contractId, title, id, amount, null);
        }

        /**
         * Opens a structure, writes the elements through write$Self$common and closes it. Casting
         * a value of another type throws ClassCastException.
         */
        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            ContractPayInstallmentConfirm confirm = (ContractPayInstallmentConfirm) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(confirm, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            ContractPayInstallmentConfirm.write$Self$common(confirm, structureEncoder, serialDescriptor);
            structureEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the single serializer instance held by the nested class.
         */
        public final KSerializer<ContractPayInstallmentConfirm> serializer() {
            return ContractPayInstallmentConfirmSerializer.INSTANCE;
        }
    }

    public final long getContractId() {
        return this.contractId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getId() {
        return this.id;
    }

    public final long getAmount() {
        return this.amount;
    }

    /**
     * Writes contractId and title every time and writes id and amount only when needed. The caller
     * opens and closes the structure around this call.
     */
    public static final void write$Self$common(ContractPayInstallmentConfirm self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.contractId);
        output.encodeStringElement(serialDesc, 1, self.title);
        // A zero id is skipped unless the encoder asks for defaults on element 2. On reading, the
        // bit-4 default restores 0, so the value survives the round trip either way.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.id != 0) {
            output.encodeLongElement(serialDesc, 2, self.id);
        }
        // Same rule for amount at element 3, restored through the bit-8 default.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.amount != 0) {
            output.encodeLongElement(serialDesc, 3, self.amount);
        }
    }

    /**
     * Equal only when all four fields match, with title compared through areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContractPayInstallmentConfirm) {
            ContractPayInstallmentConfirm contractPayInstallmentConfirm = (ContractPayInstallmentConfirm) obj;
            if (this.contractId != contractPayInstallmentConfirm.contractId || !Intrinsics.areEqual(this.title, contractPayInstallmentConfirm.title) || this.id != contractPayInstallmentConfirm.id || this.amount != contractPayInstallmentConfirm.amount) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds contractId, title, id and amount with multiplier 31, using the same four fields as
        // equals so that equal objects hash alike.
        return (((((Long.hashCode(this.contractId) * 31) + this.title.hashCode()) * 31) + Long.hashCode(this.id)) * 31) + Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "ContractPayInstallmentConfirm(contractId=" + this.contractId + ", title=" + this.title + ", id=" + this.id + ", amount=" + this.amount + ")";
    }
}
