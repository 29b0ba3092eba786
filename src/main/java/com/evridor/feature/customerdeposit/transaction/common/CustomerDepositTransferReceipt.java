/*
 * Holds the outcome of a customer deposit transfer (the transfer response, an optional commission
 * and the transfer type) as an immutable value with field-wise equality, and makes it serializable
 * with kotlinx.serialization. Companion.serializer() returns the single serializer instance. Its
 * descriptor lists the elements in index order: 0 response, 1 commission, 2 transferType. Encoding
 * runs serialize and then write$Self$common. Decoding reads the elements into locals and records
 * which ones were seen in a bit mask. It then passes that mask to the marker-taking constructor,
 * which rejects any input that lacks an element.
 */
package com.evridor.feature.customerdeposit.transaction.common;

import com.evridor.wepod.data.model.CustomerDepositTransferResponse;
import com.evridor.core.enums.CustomerDepositTransferType;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class CustomerDepositTransferReceipt {
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable = CustomerDepositTransferResponse.$stable;
    // Only the transfer type needs a lazily created serializer; the other slots stay empty.
    private static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[]{null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CustomerDepositTransferReceipt::$childSerializers$lambda$0$_anonymous_)};
    /**
     * Nullable, unlike the other two fields; a null commission is stored as is, adds 0 to the hash
     * and is encoded through the nullable element path.
     */
    private final Long commission;
    private final CustomerDepositTransferResponse response;
    private final CustomerDepositTransferType transferType;

    /**
     * checkNotNullParameter rejects a null response or transfer type at construction; commission
     * alone may be null.
     */
    public CustomerDepositTransferReceipt(CustomerDepositTransferResponse customerDepositTransferResponse, Long commission, CustomerDepositTransferType customerDepositTransferType) {
        Intrinsics.checkNotNullParameter(customerDepositTransferResponse, "");
        Intrinsics.checkNotNullParameter(customerDepositTransferType, "");
        this.response = customerDepositTransferResponse;
        this.commission = commission;
        this.transferType = customerDepositTransferType;
    }

    public final CustomerDepositTransferResponse getResponse() {
        return this.response;
    }

    public final Long getCommission() {
        return this.commission;
    }

    public final CustomerDepositTransferType getTransferType() {
        return this.transferType;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its byte argument and delegates to the private constructor, so the static
         * Companion field can be created while the no-argument constructor stays private.
         */
        public Companion(byte b) {
            this();
        }

        public final KSerializer<CustomerDepositTransferReceipt> serializer() {
            return CustomerDepositTransferReceiptSerializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with the mask of elements it saw. Unlike the public constructor it
     * does no null checks. Example: input with response and transferType but no commission gives
     * mask 1|4 = 5, and 5 & 7 = 5 is not 7, so throwMissingFieldException reports the absent
     * element.
     */
    public CustomerDepositTransferReceipt(int i, CustomerDepositTransferResponse customerDepositTransferResponse, Long commission, CustomerDepositTransferType customerDepositTransferType, SerializationConstructorMarker serializationConstructorMarker) {
        // All three fields are required: bits 0..2 of the mask must be set.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, CustomerDepositTransferReceiptSerializer.INSTANCE.getDescriptor());
        }
        this.response = customerDepositTransferResponse;
        this.commission = commission;
        this.transferType = customerDepositTransferType;
    }

    /**
     * Writes the three elements in descriptor index order. The indices 0..2 must match the
     * addElement order in the serializer's static block. Commission goes through the nullable
     * encoder call, so a null value is accepted.
     */
    public static final void write$Self$common(CustomerDepositTransferReceipt customerDepositTransferReceipt, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy<KSerializer<Object>>[] kSerializerArr = $childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CustomerDepositTransferResponse.Companion.serializer(), customerDepositTransferReceipt.response);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, customerDepositTransferReceipt.commission);
        // Reading the lazy entry creates the transfer type serializer on first use.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, kSerializerArr[2].getValue(), customerDepositTransferReceipt.transferType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerDepositTransferReceipt)) {
            return false;
        }
        CustomerDepositTransferReceipt customerDepositTransferReceipt = (CustomerDepositTransferReceipt) other;
        // response and commission use null-aware equality via Intrinsics.areEqual, while
        // transferType is compared by identity with ==.
        return Intrinsics.areEqual(this.response, customerDepositTransferReceipt.response) && Intrinsics.areEqual(this.commission, customerDepositTransferReceipt.commission) && this.transferType == customerDepositTransferReceipt.transferType;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier. Example: response hash 2, null
        // commission and transferType hash 5 give (2*31 + 0)*31 + 5 = 1927.
        int result = this.response.hashCode() * 31;
        Long commission = this.commission;
        return ((result + (commission == null ? 0 : commission.hashCode())) * 31) + this.transferType.hashCode();
    }

    @Override
    public final String toString() {
        CustomerDepositTransferResponse customerDepositTransferResponse = this.response;
        Long commission = this.commission;
        CustomerDepositTransferType customerDepositTransferType = this.transferType;
        return "CustomerDepositTransferReceipt(response=" + customerDepositTransferResponse + ", commission=" + commission + ", transferType=" + customerDepositTransferType + ")";
    }

    @Deprecated
    public static final class CustomerDepositTransferReceiptSerializer implements GeneratedSerializer<CustomerDepositTransferReceipt> {
        /**
         * Single shared serializer, created together with its descriptor in the static block;
         * Companion.serializer() returns it.
         */
        public static final CustomerDepositTransferReceiptSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private CustomerDepositTransferReceiptSerializer() {
        }

        static {
            CustomerDepositTransferReceiptSerializer customerDepositTransferReceiptSerializer = new CustomerDepositTransferReceiptSerializer();
            INSTANCE = customerDepositTransferReceiptSerializer;
            // The serial name is the fully qualified class name, and the count 3 must equal the
            // number of addElement calls. Passing false marks each element as required, so
            // commission must be present in the input even though its value may be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.customerdeposit.transaction.common.CustomerDepositTransferReceipt", customerDepositTransferReceiptSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("response", false);
            pluginGeneratedSerialDescriptor.addElement("commission", false);
            pluginGeneratedSerialDescriptor.addElement("transferType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The structure must be opened before write$Self$common and closed after it, with the same
         * descriptor that the element indices refer to.
         */
        public void serialize(Encoder encoder, CustomerDepositTransferReceipt customerDepositTransferReceipt) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(customerDepositTransferReceipt, "");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            CustomerDepositTransferReceipt.write$Self$common(customerDepositTransferReceipt, compositeEncoderBeginStructure, pluginGeneratedSerialDescriptor);
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        public CustomerDepositTransferReceipt deserialize(Decoder decoder) {
            int i;
            CustomerDepositTransferResponse customerDepositTransferResponse;
            CustomerDepositTransferType customerDepositTransferType;
            Long commission;
            Intrinsics.checkNotNullParameter(decoder, "");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            Lazy<KSerializer<Object>>[] kSerializerArr = CustomerDepositTransferReceipt.$childSerializers;
            // When the decoder reports sequential decoding, the elements arrive in index order 0,
            // 1, 2. All three are read directly and the mask is set to 7 without tracking.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                CustomerDepositTransferResponse decodedResponse = compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CustomerDepositTransferResponse.Companion.serializer(), null);
                Long decodedCommission = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, LongSerializer.INSTANCE, null);
                customerDepositTransferResponse = decodedResponse;
                customerDepositTransferType = (CustomerDepositTransferType) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2].getValue(), null);
                commission = decodedCommission;
                i = 7;
            } else {
                CustomerDepositTransferType decodedType = null;
                boolean hasMoreElements = true;
                Long decodedCommission = null;
                CustomerDepositTransferResponse decodedResponse = null;
                int seenMask = 0;
                // Otherwise the elements may come in any order and some may be absent. Each index
                // read sets its own bit (1, 2 or 4), so the loop ends with a mask showing which
                // elements were present.
                while (hasMoreElements) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // -1 is the decoder's end-of-structure signal and stops the loop.
                    if (iDecodeElementIndex == -1) {
                        hasMoreElements = false;
                    } else if (iDecodeElementIndex == 0) {
                        // A repeated element is decoded again with the earlier value passed as the
                        // previous value, and the newly returned value replaces it.
                        decodedResponse = compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CustomerDepositTransferResponse.Companion.serializer(), decodedResponse);
                        seenMask |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        decodedCommission = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, LongSerializer.INSTANCE, decodedCommission);
                        seenMask |= 2;
                    } else {
                        // Any index outside 0..2 aborts decoding with UnknownFieldException.
                        if (iDecodeElementIndex != 2) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        decodedType = (CustomerDepositTransferType) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2].getValue(), decodedType);
                        seenMask |= 4;
                    }
                }
                i = seenMask;
                customerDepositTransferResponse = decodedResponse;
                customerDepositTransferType = decodedType;
                commission = decodedCommission;
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the decoder has finished the structure.
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new CustomerDepositTransferReceipt(i, customerDepositTransferResponse, commission, customerDepositTransferType, null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] kSerializerArr;
            kSerializerArr = CustomerDepositTransferReceipt.$childSerializers;
            // Returns the element serializers in index order. Commission is wrapped as nullable to
            // match the nullable encode and decode calls.
            return new KSerializer[]{CustomerDepositTransferResponse.Companion.serializer(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kSerializerArr[2].getValue()};
        }
    }

    /**
     * Supplies the lazy entry at index 2 of $childSerializers. PUBLICATION mode lets concurrent
     * first readers each run this, but a single result is kept.
     */
    private static final KSerializer $childSerializers$lambda$0$_anonymous_() {
        return CustomerDepositTransferType.Companion.serializer();
    }
}
