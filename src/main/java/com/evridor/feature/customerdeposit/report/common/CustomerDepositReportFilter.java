/*
 * Serializable wrapper around a single deposit number string, handled by kotlinx.serialization
 * through its nested $serializer. Serialization writes that field as element 0. Deserialization
 * reads it either sequentially or by index lookup, then passes a presence bit to the marker
 * constructor, which throws if the number never arrived. The public constructor rejects null, and
 * equality and hashing depend only on the number.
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
public final class CustomerDepositReportFilter {
    public static final Companion Companion = new Companion((byte) 0);
    private final String depositNumber;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<CustomerDepositReportFilter> {
        /**
         * INSTANCE is initialized before the static block, so it is non-null when passed to the
         * descriptor constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.customerdeposit.report.common.CustomerDepositReportFilter", INSTANCE, 1);
            // The single element name is the wire key at index 0, and false marks it as required.
            pluginGeneratedSerialDescriptor.addElement("depositNumber", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final CustomerDepositReportFilter deserialize(Decoder decoder) {
            String depositNumber;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Preset to 1 for the sequential path, which always reads element 0; the loop path
            // overwrites it with what it actually saw.
            int seenMask = 1;
            if (beginStructure.decodeSequentially()) {
                depositNumber = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = 1;
            } else {
                boolean continueDecoding = true;
                String decodedNumber = null;
                i = 0;
                while (continueDecoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 ends the loop and 0 is the only known index; any other index throws
                    // UnknownFieldException.
                    if (decodeElementIndex == -1) {
                        continueDecoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedNumber = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // A repeated element 0 only overwrites decodedNumber, and the mask stays
                        // 1.
                        i = 1;
                    }
                }
                depositNumber = decodedNumber;
                // If the input never held depositNumber, i is still 0, so seenMask becomes 0 and
                // the constructor below throws a missing-field exception.
                seenMask = i;
            }
            beginStructure.endStructure(serialDescriptor);
            return new CustomerDepositReportFilter(seenMask, depositNumber, null);
        }

        @Override
        public final void serialize(Encoder encoder, CustomerDepositReportFilter customerDepositReportFilter) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(customerDepositReportFilter, "");
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            CustomerDepositReportFilter.write$Self$common(customerDepositReportFilter, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    /**
     * A null depositNumber makes checkNotNullParameter throw, so instances built here never hold
     * null.
     */
    public CustomerDepositReportFilter(String depositNumber) {
        Intrinsics.checkNotNullParameter(depositNumber, "");
        this.depositNumber = depositNumber;
    }

    public final String getDepositNumber() {
        return this.depositNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerDepositReportFilter)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.depositNumber, (Object) ((CustomerDepositReportFilter) obj).depositNumber);
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, which agrees with equals comparing only depositNumber.
        return this.depositNumber.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomerDepositReportFilter(depositNumber=" + this.depositNumber + ")";
    }

    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<CustomerDepositReportFilter> serializer() {
            return CustomerDepositReportFilter.$serializer.INSTANCE;
        }
    }

    public CustomerDepositReportFilter(int i, String depositNumber, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 must be set; for example, a mask of 0 gives 0 & 1 = 0, which is not 1, so the
        // exception fires before the field is assigned.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, CustomerDepositReportFilter.$serializer.INSTANCE.getDescriptor());
        }
        this.depositNumber = depositNumber;
    }

    public static final void write$Self$common(CustomerDepositReportFilter customerDepositReportFilter, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Always writes element 0, the descriptor's only entry.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, customerDepositReportFilter.depositNumber);
    }
}
