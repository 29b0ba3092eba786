/*
 * Serializable value holding an optional Address and a required message string, with its own
 * kotlinx.serialization serializer. Address's serializer is looked up by reflection (class name
 * plus its static INSTANCE field) each time it is needed, and Address's $stable value is read the
 * same way when the class loads. Decoding collects fields into a bit mask, with address as 1 and
 * message as 2, and the four-argument constructor throws unless both bits are set. Reflection
 * failures are rethrown unchanged through rethrow$. equals, hashCode and toString cover both
 * fields.
 */
package com.evridor.feature.autophysicalcard.common;

import com.evridor.core.data.model.Address;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class AutoPhysicalCardRequestInfo {
    public static final InfoCompanion Companion = new InfoCompanion((byte) 0);
    /**
     * Copied from Address's own $stable field during class initialization rather than set as a
     * constant.
     */
    public static final int $stable;
    /**
     * May be null: the public constructor accepts null, and the serializer encodes this as a
     * nullable element.
     */
    private final Address address;
    /**
     * Non-null when built through the public constructor, which checks it.
     */
    private final String message;

    @Deprecated
    public static final class InfoSerializer implements GeneratedSerializer {
        public static final InfoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            InfoSerializer infoSerializer = new InfoSerializer();
            INSTANCE = infoSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.autophysicalcard.common.AutoPhysicalCardRequestInfo", infoSerializer, 2);
            // This element order fixes the indices 0 and 1 that deserialize and write$Self$common
            // use.
            pluginGeneratedSerialDescriptor.addElement("address", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private InfoSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            try {
                return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) Class.forName("com.evridor.core.data.model.Address$$serializer").getField("INSTANCE").get(null)), StringSerializer.INSTANCE};
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                Address address;
                String str;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                Address address2 = null;
                // Sequential decoding reads both elements in order and assumes both are present,
                // so the mask is set straight to 3.
                if (beginStructure.decodeSequentially()) {
                    address = (Address) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.Address$$serializer").getField("INSTANCE").get(null), null);
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i = 3;
                } else {
                    String str2 = null;
                    int i2 = 0;
                    boolean z = true;
                    // Otherwise fields arrive in any order until decodeElementIndex returns -1.
                    // Each known index sets its bit, and any other index throws
                    // UnknownFieldException.
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            // A repeated address key is decoded again with the earlier value
                            // passed as the previous value, and the later result replaces it.
                            address2 = (Address) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.core.data.model.Address$$serializer").getField("INSTANCE").get(null), address2);
                            i2 |= 1;
                        } else {
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                            i2 |= 2;
                        }
                    }
                    address = address2;
                    str = str2;
                    i = i2;
                }
                beginStructure.endStructure(serialDescriptor);
                // For example, input with only a message sets i=2; the constructor sees 2 & 3 = 2,
                // not 3, and throws a missing-field exception.
                return new AutoPhysicalCardRequestInfo(i, address, str, null);
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The object must be an AutoPhysicalCardRequestInfo; any other type fails this cast
            // with ClassCastException.
            AutoPhysicalCardRequestInfo autoPhysicalCardRequestInfo = (AutoPhysicalCardRequestInfo) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(autoPhysicalCardRequestInfo, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Field writing is delegated to write$Self$common between beginStructure and
            // endStructure.
            AutoPhysicalCardRequestInfo.write$Self$common(autoPhysicalCardRequestInfo, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Throws the given Throwable unchanged. The unchecked cast to T lets checked reflection
         * exceptions pass without a throws clause or wrapping.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class InfoCompanion {
        private InfoCompanion() {
        }

        public final KSerializer<AutoPhysicalCardRequestInfo> serializer() {
            return (KSerializer) InfoSerializer.INSTANCE;
        }

        public InfoCompanion(byte b) {
            this();
        }
    }

    // Address's stability flag and serializer are resolved reflectively at runtime
    static {
        // If Address or its $stable field cannot be found, the throwable escapes the static
        // initializer and loading this class fails with ExceptionInInitializerError.
        try {
            $stable = Class.forName("com.evridor.core.data.model.Address").getField("$stable").getInt(null);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Used by deserialize. Bit 1 marks address and bit 2 marks message, and both must be set; for
     * example, i=1 gives 1 & 3 = 1, so the missing message is reported.
     */
    public AutoPhysicalCardRequestInfo(int i, Address address, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, InfoSerializer.INSTANCE.getDescriptor());
        }
        this.address = address;
        this.message = str;
    }

    /**
     * Writes address as element 0 through the reflectively found serializer, allowing null, then
     * writes message as element 1.
     */
    public static final void write$Self$common(AutoPhysicalCardRequestInfo autoPhysicalCardRequestInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) Class.forName("com.evridor.core.data.model.Address$$serializer").getField("INSTANCE").get(null), autoPhysicalCardRequestInfo.address);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, autoPhysicalCardRequestInfo.message);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPhysicalCardRequestInfo)) {
            return false;
        }
        AutoPhysicalCardRequestInfo autoPhysicalCardRequestInfo = (AutoPhysicalCardRequestInfo) obj;
        // Address is compared with Intrinsics.areEqual, so two null addresses count as equal.
        return Intrinsics.areEqual(this.address, autoPhysicalCardRequestInfo.address) && Intrinsics.areEqual((Object) this.message, (Object) autoPhysicalCardRequestInfo.message);
    }

    @Override
    public final int hashCode() {
        Address address = this.address;
        // The address hash, with null counting as 0, is multiplied by 31 and added to the message
        // hash. For example, a null address and message "ok" gives "ok".hashCode() = 111*31+107 =
        // 3548.
        return this.message.hashCode() + ((address == null ? 0 : address.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        Address address = this.address;
        String str = this.message;
        StringBuilder sb = new StringBuilder("AutoPhysicalCardRequestInfo(address=");
        sb.append(address);
        sb.append(", message=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    public AutoPhysicalCardRequestInfo(Address address2, String str) {
        // Only message is null-checked here; address may be null.
        Intrinsics.checkNotNullParameter(str, "");
        this.address = address2;
        this.message = str;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
