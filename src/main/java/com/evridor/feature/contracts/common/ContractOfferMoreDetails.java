/*
 * Holds a contract id together with a selected usage credit and its detail, and converts the
 * object to and from any kotlinx.serialization format. The nested serializer's descriptor fixes
 * three required elements in order. serialize opens a structure and hands the element writes to
 * write$Self$common. deserialize reads the elements either in sequence or by index and passes
 * them, with a bitmask of which ones appeared, to the marker constructor, which rejects incomplete
 * input. The serializers for the two model types are looked up by class name on every use, and any
 * lookup or decoding failure is rethrown unchanged.
 */
package com.evridor.feature.contracts.common;

import com.evridor.feature.contracts.common.data.model.UsageCredit;
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail;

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
public final class ContractOfferMoreDetails {
    /**
     * Written and read as element 0 through the library's long serializer, and compared in equals
     * and hashCode like the other two fields.
     */
    private final long contractId;
    /**
     * Element 1. It is never null when the object is built through the public constructor, which
     * checks it.
     */
    private final UsageCredit selectedUsageCredit;
    private final UsageCreditDetail selectedUsageCreditDetail;
    /**
     * Static holder through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable = 8;

    /**
     * Throws if the credit or the credit detail is null, before any field is set, so objects made
     * here always hold both references.
     */
    public ContractOfferMoreDetails(long contractId, UsageCredit selectedUsageCredit, UsageCreditDetail selectedUsageCreditDetail) {
        Intrinsics.checkNotNullParameter(selectedUsageCredit, "");
        Intrinsics.checkNotNullParameter(selectedUsageCreditDetail, "");
        this.contractId = contractId;
        this.selectedUsageCredit = selectedUsageCredit;
        this.selectedUsageCreditDetail = selectedUsageCreditDetail;
    }

    /**
     * Used by the deserializer. seenFields has bit 1 set for contractId, bit 2 for the credit and
     * bit 4 for the detail, and all three are required because the descriptor marks none as
     * optional.
     */
    public ContractOfferMoreDetails(int seenFields, long contractId, UsageCredit selectedUsageCredit, UsageCreditDetail selectedUsageCreditDetail, SerializationConstructorMarker serializationConstructorMarker) {
        // Masking with 7 keeps the three element bits. For example, input carrying only contractId
        // and the credit gives seenFields 3; since 3 != 7, a missing-field exception naming this
        // descriptor is thrown.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ContractOfferMoreDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
        this.selectedUsageCredit = selectedUsageCredit;
        this.selectedUsageCreditDetail = selectedUsageCreditDetail;
    }

    public final UsageCredit getSelectedUsageCredit() {
        return this.selectedUsageCredit;
    }

    public final UsageCreditDetail getSelectedUsageCreditDetail() {
        return this.selectedUsageCreditDetail;
    }

    /**
     * Implements the library's serializer contract for this class. The element order fixed in the
     * descriptor is the order write$Self$common writes and the index each decode branch expects.
     */
    @Deprecated
    public static final class ContractOfferMoreDetailsSerializer implements GeneratedSerializer {
        /**
         * Single shared instance. Companion.serializer returns it, and the marker constructor uses
         * it to name the descriptor in missing-field errors.
         */
        public static final ContractOfferMoreDetailsSerializer INSTANCE = new ContractOfferMoreDetailsSerializer();
        private static final SerialDescriptor descriptor;

        private ContractOfferMoreDetailsSerializer() {
        }

        static {
            // Builds the descriptor once, when the class loads, with the serial name, this
            // serializer and three elements. The false flag marks each element as required, which
            // matches the 7 mask in the marker constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractOfferMoreDetails", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("selectedUsageCredit", false);
            pluginGeneratedSerialDescriptor.addElement("selectedUsageCreditDetail", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Supplies the long serializer and the two model serializers in element order. If a
            // class or its INSTANCE field cannot be found, the reflective exception escapes
            // unchanged through rethrow.
            try {
                // The model serializers are looked up reflectively by class name.
                return new KSerializer[]{LongSerializer.INSTANCE,
                        (KSerializer) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCredit$$serializer").getField("INSTANCE").get(null),
                        (KSerializer) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDetail$$serializer").getField("INSTANCE").get(null)};
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Uses the library default, since the class declares no type parameters.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure for the descriptor, emits the three elements through write$Self$common
         * and closes the structure. The cast throws ClassCastException for a value of any other
         * type.
         */
        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            ContractOfferMoreDetails details = (ContractOfferMoreDetails) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(details, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            ContractOfferMoreDetails.write$Self$common(details, structureEncoder, serialDescriptor);
            structureEncoder.endStructure(serialDescriptor);
        }

        /**
         * Everything runs inside a catch that rethrows, so reflective lookup errors and decoding
         * errors reach the caller exactly as they were thrown.
         */
        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            try {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
                // In sequential mode the elements arrive in descriptor order with no index lookup,
                // so all three are read directly and the mask passed on is 7.
                if (structureDecoder.decodeSequentially()) {
                    long decodedContractId = structureDecoder.decodeLongElement(serialDescriptor, 0);
                    Object decodedCredit = structureDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCredit$$serializer").getField("INSTANCE").get(null), null);
                    Object decodedDetail = structureDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDetail$$serializer").getField("INSTANCE").get(null), null);
                    structureDecoder.endStructure(serialDescriptor);
                    return new ContractOfferMoreDetails(7, decodedContractId, (UsageCredit) decodedCredit, (UsageCreditDetail) decodedDetail, null);
                }
                // Otherwise the decoder names each element by index. These locals hold the values
                // until the loop ends and stay at 0 or null for any element that never appears,
                // which the mask check then rejects.
                long contractId = 0;
                Object selectedUsageCredit = null;
                Object selectedUsageCreditDetail = null;
                boolean reading = true;
                int seenFields = 0;
                while (reading) {
                    // An index of -1 is the library's end-of-structure signal and stops the loop.
                    // Indexes 0 to 2 each decode one element and record its bit, and any other
                    // index raises UnknownFieldException.
                    int index = structureDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        contractId = structureDecoder.decodeLongElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        // The value read so far, if any, is passed as the previous value, so a
                        // decoder that meets this element twice receives the earlier result.
                        selectedUsageCredit = structureDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCredit$$serializer").getField("INSTANCE").get(null), selectedUsageCredit);
                        seenFields |= 2;
                    } else if (index == 2) {
                        selectedUsageCreditDetail = structureDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDetail$$serializer").getField("INSTANCE").get(null), selectedUsageCreditDetail);
                        seenFields |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // The structure is closed before the object is built, so a missing-field exception
                // is raised only after all input for this structure has been consumed.
                structureDecoder.endStructure(serialDescriptor);
                // Passes the accumulated mask. For example, reading contractId and then the detail
                // gives 1 | 4 = 5, and the constructor throws for the missing credit.
                return new ContractOfferMoreDetails(seenFields, contractId, (UsageCredit) selectedUsageCredit, (UsageCreditDetail) selectedUsageCreditDetail, null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without wrapping it, checked or not.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked exception leave methods that declare none.
            // The RuntimeException return type lets callers write throw rethrow(...) so each catch
            // block visibly ends in a throw.
            throw (T) thrown;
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

        public final KSerializer<ContractOfferMoreDetails> serializer() {
            return ContractOfferMoreDetailsSerializer.INSTANCE;
        }
    }

    public final long getContractId() {
        return this.contractId;
    }

    /**
     * Writes contractId, the credit and the detail as elements 0, 1 and 2, always all three since
     * none has a default. The caller must begin the structure beforehand and end it afterwards, as
     * serialize does.
     */
    public static final void write$Self$common(ContractOfferMoreDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        try {
            output.encodeLongElement(serialDesc, 0, self.contractId);
            output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCredit$$serializer").getField("INSTANCE").get(null), self.selectedUsageCredit);
            output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDetail$$serializer").getField("INSTANCE").get(null), self.selectedUsageCreditDetail);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Equal only when the contract ids match and the credit and the detail are each equal by their
     * own equals. Intrinsics.areEqual also counts two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContractOfferMoreDetails) {
            ContractOfferMoreDetails contractOfferMoreDetails = (ContractOfferMoreDetails) obj;
            if (this.contractId != contractOfferMoreDetails.contractId || !Intrinsics.areEqual(this.selectedUsageCredit, contractOfferMoreDetails.selectedUsageCredit) || !Intrinsics.areEqual(this.selectedUsageCreditDetail, contractOfferMoreDetails.selectedUsageCreditDetail)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with multiplier 31 in field order, so objects that are
        // equal under equals hash the same.
        return (((Long.hashCode(this.contractId) * 31) + this.selectedUsageCredit.hashCode()) * 31) + this.selectedUsageCreditDetail.hashCode();
    }

    @Override
    public final String toString() {
        return "ContractOfferMoreDetails(contractId=" + this.contractId + ", selectedUsageCredit=" + this.selectedUsageCredit + ", selectedUsageCreditDetail=" + this.selectedUsageCreditDetail + ")";
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
