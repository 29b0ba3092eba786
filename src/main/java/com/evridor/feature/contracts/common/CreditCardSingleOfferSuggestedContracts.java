/*
 * Represents one contract id as an immutable value that kotlinx.serialization reads and writes as
 * a structure with a single required long element, contractId at index 0. Serializer.serialize
 * opens the structure, lets write$Self$common write the id, and closes it. deserialize handles
 * sequential and indexed decoders, sets bit 0 of a mask when the id is read, and builds the value
 * through a constructor that throws if that bit is absent. Equality, hashing and toString all
 * depend only on contractId, so two instances with the same id are interchangeable.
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

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CreditCardSingleOfferSuggestedContracts {
    public static final Companion Companion = new Companion((byte) 0);
    private final long contractId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one Serializer instance, so every caller sees the same descriptor object.
         */
        public final KSerializer<CreditCardSingleOfferSuggestedContracts> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single element, not optional; the name contractId is what
            // throwMissingFieldException reports when the id is absent.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.CreditCardSingleOfferSuggestedContracts", (GeneratedSerializer) INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The array is indexed like the descriptor: position 0 holds the long serializer for
            // contractId.
            return new KSerializer[]{LongSerializer.INSTANCE};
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
            int mask;
            long contractId;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential decoders deliver elements in order, so the id is read directly and the
            // mask becomes 1 without tracking indices.
            if (beginStructure.decodeSequentially()) {
                contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                mask = 1;
            } else {
                boolean decoding = true;
                mask = 0;
                // Placeholder values for the indexed loop; without an index 0 element the mask
                // stays 0 and construction fails rather than yielding id 0.
                contractId = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // The end-of-structure value -1 clears the flag, so the loop exits on its next
                    // check.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // Setting bit 0 records that the id was read; a repeated element
                        // overwrites the id and leaves the mask at 1.
                        contractId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                    } else {
                        // Indices other than -1 and 0 are not skipped; they end decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask goes to the constructor, which decides whether the decoded value is
            // complete.
            return new CreditCardSingleOfferSuggestedContracts(mask, contractId, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            CreditCardSingleOfferSuggestedContracts creditCardSingleOfferSuggestedContracts = (CreditCardSingleOfferSuggestedContracts) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(creditCardSingleOfferSuggestedContracts, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CreditCardSingleOfferSuggestedContracts.write$Self$common(creditCardSingleOfferSuggestedContracts, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * (mask & 1) != 1 means the id was never read, as with mask 0, and throwMissingFieldException
     * is called before the field is assigned.
     */
    public CreditCardSingleOfferSuggestedContracts(int mask, long contractId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.contractId = contractId;
    }

    public static final void write$Self$common(CreditCardSingleOfferSuggestedContracts creditCardSingleOfferSuggestedContracts, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Element index 0 must match the descriptor so that deserialize finds the id where it was
        // written.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, creditCardSingleOfferSuggestedContracts.contractId);
    }

    public final long getContractId() {
        return this.contractId;
    }

    public CreditCardSingleOfferSuggestedContracts(long contractId) {
        // Stores the given id as is; no sign or range check applies.
        this.contractId = contractId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCardSingleOfferSuggestedContracts)) {
            return false;
        }
        // Compares ids only after confirming the other object is of this class.
        return this.contractId == ((CreditCardSingleOfferSuggestedContracts) obj).contractId;
    }

    public final int hashCode() {
        // Long.hashCode gives the hash, so equal ids always produce equal hashes.
        return Long.hashCode(this.contractId);
    }

    public final String toString() {
        // Text form is the class name followed by the id in parentheses, as in contractId=42.
        return "CreditCardSingleOfferSuggestedContracts(contractId=" + this.contractId + ")";
    }
}
