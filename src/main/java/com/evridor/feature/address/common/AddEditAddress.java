/*
 * Holds an immutable pair of ints, accountType and flowType, and converts it to and from any
 * kotlinx.serialization format. Decoding goes through AddEditAddressSerializer.deserialize, which
 * records in a bit mask which fields were read and hands that mask to the four-argument
 * constructor. That constructor rejects input without accountType and fills a missing flowType
 * with FlowType.DigitalAccountCardRequest.get(). Encoding opens a structure and delegates to
 * write$Self$common, which leaves flowType out when it equals that same default. The companion
 * hands out the single serializer instance.
 */
package com.evridor.feature.address.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

import typeadapters.FlowType;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AddEditAddress {
    /**
     * The byte argument only selects the public companion constructor; its value is ignored.
     */
    public static final AddEditAddressCompanion Companion = new AddEditAddressCompanion((byte) 0);
    private final int accountType;
    private final int flowType;

    // bit 0 of seen marks accountType as decoded, bit 1 marks flowType
    public AddEditAddress(int seen, int accountType, int flowType, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 clear means accountType was absent, for example seen = 2 when only flowType was
        // read, and the library reports a missing required field against this descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AddEditAddressSerializer.INSTANCE.getDescriptor());
        }
        this.accountType = accountType;
        // With seen = 1 the decoded flowType (left at 0 by the decoder) is discarded and the
        // shared default is stored instead.
        if ((seen & 2) == 0) {
            this.flowType = FlowType.DigitalAccountCardRequest.get();
        } else {
            this.flowType = flowType;
        }
    }

    /**
     * Stores both values exactly as given; no default is applied on this path.
     */
    public AddEditAddress(int accountType, int flowType) {
        this.accountType = accountType;
        this.flowType = flowType;
    }

    /**
     * Element 0 is written on every call, while element 1 is written only if the format asks for
     * defaults or flowType differs from the default. When it is skipped, decoding restores that
     * same default through the mask, so the value survives a round trip.
     */
    public static final void write$Self$common(AddEditAddress addEditAddress, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, addEditAddress.accountType);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || addEditAddress.flowType != FlowType.DigitalAccountCardRequest.get()) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, addEditAddress.flowType);
        }
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final int getFlowType() {
        return this.flowType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddEditAddress)) {
            return false;
        }
        AddEditAddress addEditAddress = (AddEditAddress) o;
        if (this.accountType != addEditAddress.accountType) {
            return false;
        }
        return this.flowType == addEditAddress.flowType;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so accountType 2 and flowType 5 give 2 * 31 + 5
        // = 67.
        return (Integer.hashCode(this.accountType) * 31) + Integer.hashCode(this.flowType);
    }

    @Override
    public final String toString() {
        int accountType = this.accountType;
        int flowType = this.flowType;
        // Produces text such as "AddEditAddress(accountType=2, flowType=5)".
        StringBuilder sb = new StringBuilder("AddEditAddress(accountType=");
        sb.append(accountType);
        sb.append(", flowType=");
        sb.append(flowType);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class AddEditAddressSerializer implements GeneratedSerializer {
        /**
         * One shared instance, returned by the companion and used by the mask constructor to
         * report missing fields.
         */
        public static final AddEditAddressSerializer INSTANCE = new AddEditAddressSerializer();
        /**
         * Set in the static block below; element order there fixes the indices 0 and 1 used
         * throughout this class.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public final Object deserialize(Decoder decoder) {
            int seen;
            int flowType;
            int accountType;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // A sequential decoder supplies every element in index order, so both are read
            // directly and the mask is set to 3, both bits on.
            if (decodeSequentially) {
                accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                flowType = beginStructure.decodeIntElement(serialDescriptor, 1);
                seen = 3;
            } else {
                boolean decoding = true;
                // These zeros survive only for fields never seen; the constructor then uses the
                // mask to reject or replace them.
                int decodedFlowType = 0;
                int decodedAccountType = 0;
                int decodedMask = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's end-of-structure signal; indices other than -1, 0 and 1
                    // raise UnknownFieldException.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedFlowType = beginStructure.decodeIntElement(serialDescriptor, 1);
                        // A repeated index overwrites the earlier value and leaves the mask
                        // unchanged.
                        decodedMask |= 2;
                    } else {
                        decodedAccountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                }
                seen = decodedMask;
                flowType = decodedFlowType;
                accountType = decodedAccountType;
            }
            // The structure is closed only after every element has been read, and before the
            // object is built.
            beginStructure.endStructure(serialDescriptor);
            return new AddEditAddress(seen, accountType, flowType, null);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Both children use the int serializer, in the same order as the descriptor's
            // elements.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private AddEditAddressSerializer() {
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AddEditAddress addEditAddress = (AddEditAddress) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(addEditAddress, "");
            SerialDescriptor serialDescriptor = descriptor;
            // write$Self$common must run between beginStructure and endStructure so its elements
            // land inside this structure.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AddEditAddress.write$Self$common(addEditAddress, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        static {
            // Two elements: accountType is added as required (false) and flowType as optional
            // (true), matching the mask checks in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.address.common.AddEditAddress", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            pluginGeneratedSerialDescriptor.addElement("flowType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class AddEditAddressCompanion {
        private AddEditAddressCompanion() {
        }

        /**
         * Entry point for callers needing this type's serializer.
         */
        public final KSerializer<AddEditAddress> serializer() {
            return AddEditAddressSerializer.INSTANCE;
        }

        public AddEditAddressCompanion(byte b) {
            this();
        }
    }
}
