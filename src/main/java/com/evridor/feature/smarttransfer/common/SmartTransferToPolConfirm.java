/*
 * Pairs an int accountType with a SmartTransferPolConfirmData value and converts the pair to and
 * from kotlinx.serialization formats. Companion.serializer() returns the single
 * ToPolConfirmSerializer, whose descriptor puts accountType at index 0 and data at index 1.
 * serialize delegates to write$Self$common. deserialize records which elements it read in a
 * bitmask that the marker constructor checks, failing if either element is absent. The nested data
 * serializer is referenced directly, so encoding and decoding use no reflection; only the $stable
 * static read does.
 */
package com.evridor.feature.smarttransfer.common;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;


@Serializable
public final class SmartTransferToPolConfirm {

    public static final ToPolConfirmCompanion Companion = new ToPolConfirmCompanion();
    public static final int $stable;
    private final int accountType;
    private final SmartTransferPolConfirmData data;

    static {
        try {
            // Copied at class load from the public static int field of the same name on
            // ShebaListResponse. If that class or field is missing, class initialization fails.
            $stable = Class.forName("com.evridor.core.data.model.ShebaListResponse").getField("$stable").getInt(null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final class ToPolConfirmCompanion {
        private ToPolConfirmCompanion() {
        }

        /**
         * Returns the instance built in the serializer's static block, so all callers share one
         * descriptor.
         */
        public final KSerializer<SmartTransferToPolConfirm> serializer() {
            return ToPolConfirmSerializer.instance;
        }
    }

    @Deprecated
    public static final class ToPolConfirmSerializer implements GeneratedSerializer {
        /**
         * Assigned once in the static block. The private constructor prevents any other instance.
         */
        public static final ToPolConfirmSerializer instance;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private ToPolConfirmSerializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Array order must match the descriptor: the int serializer for index 0, then the data
            // serializer for index 1.
            return new KSerializer[]{IntSerializer.INSTANCE, SmartTransferPolConfirmData.Serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Object deserialize(Decoder decoder) {
            int accountType;
            int seenFields;
            SmartTransferPolConfirmData smartTransferPolConfirmData;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // On the in-order path both elements are read directly, so seenFields is 3, the
            // combination of bits 1 and 2.
            if (beginStructure.decodeSequentially()) {
                accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                smartTransferPolConfirmData = (SmartTransferPolConfirmData) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) SmartTransferPolConfirmData.Serializer.INSTANCE, null);
                seenFields = 3;
            } else {
                // data starts as null and accountType as 0. If either element is never read, its
                // bit stays clear and the constructor throws instead of keeping these defaults.
                smartTransferPolConfirmData = null;
                boolean decoding = true;
                int decodedAccountType = 0;
                seenFields = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // Elements may arrive in any order. An index of -1 means the structure is
                    // finished.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        decodedAccountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // The data decoded so far is passed as the previous value. A repeated
                        // index 1 replaces it with the newly returned object.
                        smartTransferPolConfirmData = beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) SmartTransferPolConfirmData.Serializer.INSTANCE, smartTransferPolConfirmData);
                        seenFields |= 2;
                    }
                }
                accountType = decodedAccountType;
            }
            // The structure is closed after all elements are consumed and before the object is
            // built.
            beginStructure.endStructure(serialDescriptor);
            // Example: input carrying only data gives seenFields 2. Since 2 & 3 is 2, not 3, the
            // constructor throws a missing-field exception.
            return new SmartTransferToPolConfirm(seenFields, accountType, smartTransferPolConfirmData, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            SmartTransferToPolConfirm smartTransferToPolConfirm = (SmartTransferToPolConfirm) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(smartTransferToPolConfirm, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            SmartTransferToPolConfirm.write$Self$common(smartTransferToPolConfirm, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        static {
            ToPolConfirmSerializer toPolConfirmSerializer = new ToPolConfirmSerializer();
            instance = toPolConfirmSerializer;
            // Two elements, named in the same order as the indices used by deserialize and
            // write$Self$common.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.smarttransfer.common.SmartTransferToPolConfirm", toPolConfirmSerializer, 2);
            // Passing false marks the element as not optional, which is why both bits are
            // required.
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Writes both elements unconditionally, accountType first and data second, matching the
     * descriptor indices.
     */
    public static final void write$Self$common(SmartTransferToPolConfirm smartTransferToPolConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, smartTransferToPolConfirm.accountType);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) SmartTransferPolConfirmData.Serializer.INSTANCE, smartTransferToPolConfirm.data);
    }

    // Used by the serializer; each bit of seenFields marks a decoded property and both are required.
    public SmartTransferToPolConfirm(int seenFields, int accountType, SmartTransferPolConfirmData data, SerializationConstructorMarker marker) {
        // Only the low two bits are checked. For example, 7 passes because 7 & 3 is 3.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ToPolConfirmSerializer.instance.getDescriptor());
        }
        this.accountType = accountType;
        // No null check on this path. A decoded object relies on the data serializer having
        // produced a value.
        this.data = data;
    }

    /**
     * Throws if smartTransferPolConfirmData is null. accountType takes any int.
     */
    public SmartTransferToPolConfirm(int accountType, SmartTransferPolConfirmData smartTransferPolConfirmData) {
        Intrinsics.checkNotNullParameter(smartTransferPolConfirmData, "");
        this.accountType = accountType;
        this.data = smartTransferPolConfirmData;
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final SmartTransferPolConfirmData getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartTransferToPolConfirm)) {
            return false;
        }
        SmartTransferToPolConfirm smartTransferToPolConfirm = (SmartTransferToPolConfirm) obj;
        // Equal only when both accountType and data match. areEqual also treats two nulls as
        // equal.
        return this.accountType == smartTransferToPolConfirm.accountType && Intrinsics.areEqual(this.data, smartTransferToPolConfirm.data);
    }

    public int hashCode() {
        // Combines the same two properties as equals, so equal objects produce equal hashes.
        return (Integer.hashCode(this.accountType) * 31) + this.data.hashCode();
    }

    public String toString() {
        return "SmartTransferToPolConfirm(accountType=" + this.accountType + ", data=" + this.data + ")";
    }

    /**
     * Lets the static initializer rethrow reflection failures without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
