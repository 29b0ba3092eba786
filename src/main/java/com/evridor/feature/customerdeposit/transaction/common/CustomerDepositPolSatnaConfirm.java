/*
 * A value of four required fields, with equals, hashCode, toString and a kotlinx.serialization
 * serializer. The first field is a nested CustomerDepositPolSatnaConfirmData, which is encoded by
 * that type's own serializer instance. The last field's serializer comes from
 * CustomerDepositTransferType.Companion and is fetched lazily through slot 3 of a static array.
 * The static initializer fills that array and also copies an int named $stable from another class
 * by reflection, and any failure there stops the class from loading. Writes and reads both use
 * element indices 0 to 3 from the descriptor, and the mask constructor rejects input that lacks
 * any field.
 */
package com.evridor.feature.customerdeposit.transaction.common;

import com.evridor.core.enums.CustomerDepositTransferType;

import kotlinx.serialization.DeserializationStrategy;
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

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CustomerDepositPolSatnaConfirm {
    public static final PolSatnaConfirmCompanion Companion = new PolSatnaConfirmCompanion((byte) 0);
    /**
     * Set in the static initializer from the $stable field of a class found by name.
     */
    public static final int $stable;
    /**
     * Only slot 3 (transferType) is filled. Elements 0 to 2 use serializers referenced directly,
     * so their slots stay null and must not be read.
     */
    private static final Lazy<KSerializer<Object>>[] $childSerializers;
    private final CustomerDepositPolSatnaConfirmData data;
    private final String depositNumber;
    private final String depositTitle;
    private final CustomerDepositTransferType transferType;

    public static final class PolSatnaConfirmCompanion {
        private PolSatnaConfirmCompanion() {
        }

        public final KSerializer<CustomerDepositPolSatnaConfirm> serializer() {
            return CustomerDepositPolSatnaConfirmSerializer.instance;
        }

        public PolSatnaConfirmCompanion(byte b) {
            this();
        }
    }

    /**
     * Throws if any of the four arguments is null. This is why equals, hashCode and toString can
     * use every field without null checks.
     */
    public CustomerDepositPolSatnaConfirm(CustomerDepositPolSatnaConfirmData data, String depositNumber, String depositTitle, CustomerDepositTransferType transferType) {
        Intrinsics.checkNotNullParameter(data, "");
        Intrinsics.checkNotNullParameter(depositNumber, "");
        Intrinsics.checkNotNullParameter(depositTitle, "");
        Intrinsics.checkNotNullParameter(transferType, "");
        this.data = data;
        this.depositNumber = depositNumber;
        this.depositTitle = depositTitle;
        this.transferType = transferType;
    }

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public CustomerDepositPolSatnaConfirm(int seen, CustomerDepositPolSatnaConfirmData data, String depositNumber, String depositTitle, CustomerDepositTransferType transferType, SerializationConstructorMarker marker) {
        // 15 is the four low bits, one per field. If any bit is missing, the throw happens before
        // any field is assigned.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CustomerDepositPolSatnaConfirmSerializer.instance.getDescriptor());
        }
        this.data = data;
        this.depositNumber = depositNumber;
        this.depositTitle = depositTitle;
        this.transferType = transferType;
    }

    public final CustomerDepositPolSatnaConfirmData getData() {
        return this.data;
    }

    public final String getDepositNumber() {
        return this.depositNumber;
    }

    public final String getDepositTitle() {
        return this.depositTitle;
    }

    public final CustomerDepositTransferType getTransferType() {
        return this.transferType;
    }

    /**
     * The write order 0 to 3 must match the descriptor. The first call here forces the lazy
     * transferType serializer.
     */
    public static final void write$Self$common(CustomerDepositPolSatnaConfirm self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy<KSerializer<Object>>[] lazyArr = $childSerializers;
        output.encodeSerializableElement(serialDesc, 0, CustomerDepositPolSatnaConfirmData.CustomerDepositPolSatnaConfirmDataSerializer.instance, self.data);
        output.encodeStringElement(serialDesc, 1, self.depositNumber);
        output.encodeStringElement(serialDesc, 2, self.depositTitle);
        output.encodeSerializableElement(serialDesc, 3, (KSerializer) lazyArr[3].getValue(), self.transferType);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerDepositPolSatnaConfirm)) {
            return false;
        }
        CustomerDepositPolSatnaConfirm that = (CustomerDepositPolSatnaConfirm) other;
        // transferType is compared with ==, by reference. The other three fields go through Intrinsics.I.
        return Intrinsics.areEqual(this.data, that.data) && Intrinsics.areEqual((Object) this.depositNumber, (Object) that.depositNumber) && Intrinsics.areEqual((Object) this.depositTitle, (Object) that.depositTitle) && this.transferType == that.transferType;
    }

    /**
     * Example of the fold: with field hashes 1, 2, 3 and 4, the steps are 1 × 31 + 2 = 33, then 33
     * × 31 + 3 = 1026, then 1026 × 31 + 4 = 31810.
     */
    public final int hashCode() {
        return (((((this.data.hashCode() * 31) + this.depositNumber.hashCode()) * 31) + this.depositTitle.hashCode()) * 31) + this.transferType.hashCode();
    }

    public final String toString() {
        CustomerDepositPolSatnaConfirmData data = this.data;
        String depositNumber = this.depositNumber;
        String depositTitle = this.depositTitle;
        CustomerDepositTransferType transferType = this.transferType;
        return "CustomerDepositPolSatnaConfirm(data=" + data + ", depositNumber=" + depositNumber + ", depositTitle=" + depositTitle + ", transferType=" + transferType + ")";
    }

    /**
     * Holds the one shared instance and a static descriptor of four required elements.
     */
    @Deprecated
    public static final class CustomerDepositPolSatnaConfirmSerializer
            implements GeneratedSerializer {
        public static final CustomerDepositPolSatnaConfirmSerializer instance;
        private static final SerialDescriptor descriptor;

        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private CustomerDepositPolSatnaConfirmSerializer() {
        }

        static {
            // instance is assigned before the descriptor is built, because the descriptor
            // constructor receives it.
            CustomerDepositPolSatnaConfirmSerializer customerDepositPolSatnaConfirmSerializer = new CustomerDepositPolSatnaConfirmSerializer();
            instance = customerDepositPolSatnaConfirmSerializer;
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.evridor.feature.customerdeposit.transaction.common.CustomerDepositPolSatnaConfirm", customerDepositPolSatnaConfirmSerializer, 4);
            // Each element is added as non-optional, so all four must be present when decoding.
            pluginClass.addElement("data", false);
            pluginClass.addElement("depositNumber", false);
            pluginClass.addElement("depositTitle", false);
            pluginClass.addElement("transferType", false);
            descriptor = pluginClass;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] childSerializers() {
            // Reading slot 3 through getValue resolves the transferType serializer if no earlier
            // call has done so.
            Lazy<KSerializer<Object>>[] lazyArr = $childSerializers;
            return new KSerializer[]{CustomerDepositPolSatnaConfirmData.CustomerDepositPolSatnaConfirmDataSerializer.instance, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[3].getValue()};
        }

        public final Object deserialize(Decoder decoder) {
            CustomerDepositPolSatnaConfirmData data;
            String depositNumber;
            String depositTitle;
            int seen;
            CustomerDepositTransferType transferType;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential mode reads the four elements in index order and marks all of them seen
            // without tracking bits.
            if (beginStructure.decodeSequentially()) {
                data = beginStructure.decodeSerializableElement(descriptor2, 0, CustomerDepositPolSatnaConfirmData.CustomerDepositPolSatnaConfirmDataSerializer.instance, null);
                depositNumber = beginStructure.decodeStringElement(descriptor2, 1);
                depositTitle = beginStructure.decodeStringElement(descriptor2, 2);
                transferType = (CustomerDepositTransferType) beginStructure.decodeSerializableElement(descriptor2, 3, (DeserializationStrategy) $childSerializers[3].getValue(), null);
                seen = 15;
            } else {
                // These are placeholders for the out-of-order path. An element that never arrives
                // leaves its bit clear, so the constructor throws.
                CustomerDepositTransferType decodedTransferType = null;
                boolean decoding = true;
                int decodedMask = 0;
                String decodedDepositNumber = null;
                String decodedDepositTitle = null;
                CustomerDepositPolSatnaConfirmData decodedData = null;
                while (decoding) {
                    int elementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        // The previously decoded data is passed back in, so a repeated element 0
                        // replaces the earlier value.
                        decodedData = beginStructure.decodeSerializableElement(descriptor2, 0, CustomerDepositPolSatnaConfirmData.CustomerDepositPolSatnaConfirmDataSerializer.instance, decodedData);
                        decodedMask |= 1;
                    } else if (elementIndex == 1) {
                        decodedDepositNumber = beginStructure.decodeStringElement(descriptor2, 1);
                        decodedMask |= 2;
                    } else if (elementIndex == 2) {
                        decodedDepositTitle = beginStructure.decodeStringElement(descriptor2, 2);
                        decodedMask |= 4;
                    } else if (elementIndex == 3) {
                        // The transferType serializer is read from the lazy slot, the same one
                        // write$Self$common uses.
                        decodedTransferType = beginStructure.decodeSerializableElement(descriptor2, 3, (DeserializationStrategy) $childSerializers[3].getValue(), decodedTransferType);
                        decodedMask |= 8;
                    } else {
                        // An unknown index ends decoding with an exception rather than skipping
                        // the element.
                        throw new UnknownFieldException(elementIndex);
                    }
                }
                // The loop locals are copied into the shared variables so that both decoding paths
                // meet in one constructor call.
                data = decodedData;
                depositNumber = decodedDepositNumber;
                depositTitle = decodedDepositTitle;
                transferType = decodedTransferType;
                seen = decodedMask;
            }
            // The structure is closed before the object is built, so a missing-field exception
            // comes only after the input has been consumed.
            beginStructure.endStructure(descriptor2);
            return new CustomerDepositPolSatnaConfirm(seen, data, depositNumber, depositTitle, transferType, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, Object o) {
            // An argument of any other type fails at this cast, and the null checks then cover the
            // encoder and the value.
            CustomerDepositPolSatnaConfirm value = (CustomerDepositPolSatnaConfirm) o;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CustomerDepositPolSatnaConfirm.write$Self$common(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * The lazy slot 3 runs this supplier, so CustomerDepositTransferType.Companion.serializer() is
     * called only when the serializer is first needed.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return CustomerDepositTransferType.Companion.serializer();
    }

    /**
     * Because of erasure the cast to T is never checked. Any Throwable, checked or not, leaves
     * this method unchanged and needs no throws clause. The RuntimeException return type lets
     * callers write throw rethrow(...), although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            // If the class is not found or has no readable int field $stable, reflection throws
            // here and the catch takes over.
            $stable = Class.forName("com.evridor.core.data.model.ShebaListResponse").getField("$stable").getInt(null);
            $childSerializers = new Lazy[]{null, null, null,
                    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CustomerDepositPolSatnaConfirm::_childSerializers$_anonymous_)};
        } catch (Throwable thrown) {
            // An exception that escapes a static initializer makes the JVM raise
            // ExceptionInInitializerError, and the class cannot be used after that.
            throw rethrow(thrown);
        }
    }
}
