/*
 * Carries a reprint confirmation's account type, flow type, cost and reason as an immutable value,
 * and converts it to and from any kotlinx.serialization format. Serializer holds a four-element
 * descriptor. serialize wraps write$Self$common in beginStructure and endStructure calls, and
 * deserialize collects the elements into locals plus a presence bit mask that the mask-checking
 * constructor validates. Every element is marked required, so the input must contain all four even
 * when cost or reason is null. equals, hashCode and toString cover all four fields.
 */
package com.evridor.feature.digitalaccount.common;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ReprintConfirm {
    /**
     * Shared companion whose serializer() returns Serializer.INSTANCE; the byte argument only
     * picks the delegating constructor.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final int accountType;
    private final Long cost;
    private final int flowType;
    private final String reason;

    // "seen" is the bit mask of the fields that were present in the decoded input.
    public ReprintConfirm(int seen, int accountType, int flowType, Long cost, String reason, SerializationConstructorMarker constructorMarker) {
        // 15 sets bits 1, 2, 4 and 8, so all four elements are required. For example, seen 11
        // (cost missing) fails because 11 & 15 is 11, and the helper throws a
        // MissingFieldException naming the absent element.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.accountType = accountType;
        this.flowType = flowType;
        this.cost = cost;
        this.reason = reason;
    }

    /**
     * Direct constructor with no checks, where cost and reason may be null. Its argument order
     * matches the element order.
     */
    public ReprintConfirm(int accountType, int flowType, Long cost, String reason) {
        this.accountType = accountType;
        this.flowType = flowType;
        this.cost = cost;
        this.reason = reason;
    }

    /**
     * Writes all four elements in index order, including a null cost or reason, since no element
     * has a default to skip. This keeps the output decodable under the required mask of 15.
     */
    public static final void write$Self$common(ReprintConfirm reprintConfirm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, reprintConfirm.accountType);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, reprintConfirm.flowType);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, reprintConfirm.cost);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, reprintConfirm.reason);
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final Long getCost() {
        return this.cost;
    }

    public final int getFlowType() {
        return this.flowType;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReprintConfirm)) {
            return false;
        }
        ReprintConfirm reprintConfirm = (ReprintConfirm) obj;
        if (this.accountType != reprintConfirm.accountType) {
            return false;
        }
        if (this.flowType != reprintConfirm.flowType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cost, reprintConfirm.cost)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.reason, (Object) reprintConfirm.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 combination over the four fields, with null counting as 0. For example,
        // accountType 2, flowType 3 and two nulls give 62, then 65, then 2015 and finally 62465.
        int accountTypeHash = Integer.hashCode(this.accountType) * 31;
        int flowTypeHash = Integer.hashCode(this.flowType);
        Long cost = this.cost;
        int costHash = cost == null ? 0 : cost.hashCode();
        String reason = this.reason;
        return ((((accountTypeHash + flowTypeHash) * 31) + costHash) * 31) + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int accountType = this.accountType;
        int flowType = this.flowType;
        Long cost = this.cost;
        String reason = this.reason;
        StringBuilder builder = new StringBuilder("ReprintConfirm(accountType=");
        builder.append(accountType);
        builder.append(", flowType=");
        builder.append(flowType);
        builder.append(", cost=");
        builder.append(cost);
        builder.append(", reason=");
        builder.append(reason);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ReprintConfirm> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalaccount.common.ReprintConfirm", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("accountType", false);
            pluginGeneratedSerialDescriptor.addElement("flowType", false);
            // cost and reason can hold null, but they are flagged non-optional, so the input must
            // still contain them.
            pluginGeneratedSerialDescriptor.addElement("cost", false);
            pluginGeneratedSerialDescriptor.addElement("reason", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers by index. The Long and String serializers are wrapped as
            // nullable so that formats accept null for cost and reason.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            int seen;
            int accountType;
            int flowType;
            Long cost;
            String reason;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When a format decodes sequentially, it delivers all four elements in order, so the
            // mask is set straight to 15.
            if (beginStructure.decodeSequentially()) {
                accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                flowType = beginStructure.decodeIntElement(serialDescriptor, 1);
                cost = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
                reason = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                seen = 15;
            } else {
                boolean decoding = true;
                seen = 0;
                reason = null;
                cost = null;
                accountType = 0;
                flowType = 0;
                // Keyed loop in which each recognised index stores its value and sets its bit.
                // Because each branch tests exactly one index, the order of the checks does not
                // affect the result. A repeated element overwrites the earlier value.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, which leads to the final else branch and
                    // ends the loop.
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex == 1) {
                                flowType = beginStructure.decodeIntElement(serialDescriptor, 1);
                                seen |= 2;
                            } else if (decodeElementIndex == 2) {
                                cost = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, cost);
                                seen |= 4;
                            } else if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            } else {
                                reason = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, reason);
                                seen |= 8;
                            }
                        } else {
                            accountType = beginStructure.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // Closes the structure after the last element so that the format consumes its end
            // before the object is built and the mask is checked.
            beginStructure.endStructure(serialDescriptor);
            // The object is built only here, once the loop ends, so a missing element surfaces as
            // an exception from the constructor rather than as a default value.
            return new ReprintConfirm(seen, accountType, flowType, cost, reason, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            // The cast comes before the parameter checks, so a value of another type fails with a
            // ClassCastException, and a null encoder or value is rejected by the checks.
            ReprintConfirm reprintConfirm = (ReprintConfirm) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(reprintConfirm, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            write$Self$common(reprintConfirm, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
