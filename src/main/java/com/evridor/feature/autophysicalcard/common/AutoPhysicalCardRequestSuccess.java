/*
 * Serializable value carrying one required message string, with its own serializer singleton
 * reached through Companion.serializer(). Decoding reads element 0 either sequentially or through
 * an index loop and records its presence in bit 1. The mask goes to a constructor that throws a
 * missing-field exception when that bit is absent. Encoding writes the message as element 0
 * through write$Self$common, and equals, hashCode and toString depend only on message.
 */
package com.evridor.feature.autophysicalcard.common;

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
public final class AutoPhysicalCardRequestSuccess {
    public static final SuccessCompanion Companion = new SuccessCompanion((byte) 0);
    private final String message;

    @Deprecated
    public static final class SuccessSerializer implements GeneratedSerializer {
        public static final SuccessSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            SuccessSerializer successSerializer = new SuccessSerializer();
            INSTANCE = successSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.autophysicalcard.common.AutoPhysicalCardRequestSuccess", successSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SuccessSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String str;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential decoding reads the only element directly and marks it present with mask
            // 1.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = 1;
            } else {
                String str2 = null;
                int i2 = 0;
                boolean z = true;
                // Index-based decoding runs until -1: index 0 reads message and sets the mask, and
                // any other index throws UnknownFieldException. An empty object leaves the mask at
                // 0 and str at null.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 = 1;
                    }
                }
                str = str2;
                i = i2;
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor checks the mask, so a missing message fails here instead of
            // producing a null field.
            return new AutoPhysicalCardRequestSuccess(i, str, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Any object that is not an AutoPhysicalCardRequestSuccess fails this cast with
            // ClassCastException.
            AutoPhysicalCardRequestSuccess autoPhysicalCardRequestSuccess = (AutoPhysicalCardRequestSuccess) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(autoPhysicalCardRequestSuccess, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AutoPhysicalCardRequestSuccess.write$Self$common(autoPhysicalCardRequestSuccess, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class SuccessCompanion {
        private SuccessCompanion() {
        }

        public final KSerializer<AutoPhysicalCardRequestSuccess> serializer() {
            return (KSerializer) SuccessSerializer.INSTANCE;
        }

        public SuccessCompanion(byte b) {
            this();
        }
    }

    /**
     * Deserialization constructor: i & 1 must equal 1. For example, i=0 from an empty object gives
     * 0, which throws through throwMissingFieldException with this descriptor.
     */
    public AutoPhysicalCardRequestSuccess(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SuccessSerializer.INSTANCE.getDescriptor());
        }
        this.message = str;
    }

    public static final void write$Self$common(AutoPhysicalCardRequestSuccess autoPhysicalCardRequestSuccess, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The message is written as element 0, the only element the descriptor declares.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, autoPhysicalCardRequestSuccess.message);
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPhysicalCardRequestSuccess)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.message, (Object) ((AutoPhysicalCardRequestSuccess) obj).message);
    }

    @Override
    public final int hashCode() {
        // The hash is just the message hash, matching equals, which compares only message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.message;
        StringBuilder sb = new StringBuilder("AutoPhysicalCardRequestSuccess(message=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Rejects a null message up front, so getMessage, hashCode and toString can rely on it.
     */
    public AutoPhysicalCardRequestSuccess(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.message = str;
    }
}
