/*
 * Holds one deposit number as an immutable value that kotlinx.serialization encodes and decodes as
 * a structure with a single required string element, depositNumber, at index 0. The nested
 * Serializer reads that element either in one sequential pass or by looping over element indexes.
 * It then hands the value and a bit mask of what was read to the mask-checking constructor, which
 * throws a missing-field error if the element never arrived. Encoding goes through
 * write$Self$common, which writes the same index 0 element. The Companion's serializer() returns
 * the single Serializer instance, and equals, hashCode and toString look only at depositNumber.
 */
package com.evridor.feature.customerdeposit.report.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CustomerDepositReportList {
    /**
     * The byte-marker constructor only delegates to the private one, so this is the one Companion
     * instance the class exposes.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final String depositNumber;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer<CustomerDepositReportList> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block and shared by serialize, deserialize and the
         * missing-field error raised in the mask constructor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The last argument, 1, is the element count; passing false to addElement marks
            // depositNumber as required, not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.customerdeposit.report.common.CustomerDepositReportList", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("depositNumber", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One child serializer, in the same index order as the descriptor: the string
            // serializer for depositNumber.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CustomerDepositReportList deserialize(Decoder decoder) {
            String depositNumber;
            int fieldMask;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor2 = getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the format promises every element in order, index 0 is read directly and its
            // bit is set without any index loop.
            if (beginStructure.decodeSequentially()) {
                depositNumber = beginStructure.decodeStringElement(descriptor2, 0);
                fieldMask = 1;
            } else {
                String decodedNumber = null;
                int decodedMask = 0;
                boolean reading = true;
                while (reading) {
                    // An index of -1 means the structure has ended; 0 is the only known element,
                    // and any other index throws UnknownFieldException. A repeated element simply
                    // overwrites the earlier value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedNumber = beginStructure.decodeStringElement(descriptor2, 0);
                        decodedMask = 1;
                    }
                }
                // If the element never appeared, the number stays null and the mask stays 0. For
                // example, an empty object gives mask 0, which makes the constructor throw a
                // missing-field error instead of building an object with a null number.
                depositNumber = decodedNumber;
                fieldMask = decodedMask;
            }
            // The structure must be closed after reading and before the result is built.
            beginStructure.endStructure(descriptor2);
            return new CustomerDepositReportList(fieldMask, depositNumber, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CustomerDepositReportList customerDepositReportList) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(customerDepositReportList, "");
            SerialDescriptor descriptor2 = getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Writes the field between beginStructure and endStructure, so the call order here
            // must stay as it is.
            CustomerDepositReportList.write$Self$common(customerDepositReportList, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    // Used by the generated serializer; bit 0 of the mask tells whether depositNumber was read.
    public CustomerDepositReportList(int fieldMask, String depositNumber, SerializationConstructorMarker serializationConstructorMarker) {
        // Worked check: with mask 1, 1 & 1 is 1 and construction goes on; with mask 0 the result
        // is 0, and the error names the missing element through the descriptor.
        if (1 != (fieldMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(fieldMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.depositNumber = depositNumber;
    }

    /**
     * Assumes the caller has already begun the structure on this encoder; it writes only element
     * 0.
     */
    public static final void write$Self$common(CustomerDepositReportList customerDepositReportList, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, customerDepositReportList.depositNumber);
    }

    public CustomerDepositReportList(String depositNumber) {
        // Rejects a null number, so instances built directly always hold a non-null string.
        Intrinsics.checkNotNullParameter(depositNumber, "");
        this.depositNumber = depositNumber;
    }

    public final String getDepositNumber() {
        return this.depositNumber;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<CustomerDepositReportList> serializer() {
            return CustomerDepositReportList.Serializer.INSTANCE;
        }

        public Companion(byte marker) {
            this();
        }
    }

    public final int hashCode() {
        // Consistent with equals, since both use only depositNumber.
        return this.depositNumber.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerDepositReportList)) {
            return false;
        }
        // areEqual tolerates null on either side and otherwise compares the strings with equals.
        if (!Intrinsics.areEqual(this.depositNumber, ((CustomerDepositReportList) obj).depositNumber)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomerDepositReportList(depositNumber=");
        sb.append(this.depositNumber);
        sb.append(")");
        return sb.toString();
    }
}
