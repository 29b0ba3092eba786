/*
 * Holds an immutable pair: a nullable plan hash string and a long profit amount. It comes with its
 * kotlinx.serialization serializer. Deserialization gathers the elements into locals and a bit
 * mask, and the four-argument constructor then checks that both were present. Serialization goes
 * through write$Self$common. The string may be null as a value, but it is still required in the
 * input. A present null passes the mask check, while an absent element fails it.
 */
package com.evridor.feature.savingplans.common;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MyProfitsHistory {
    public static final Companion Companion = new Companion((byte) 0);
    private final String planHashCode;
    private final long profitAmount;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Wrapping the string serializer as nullable lets a null planHashCode be written and
            // read. The long element uses the primitive serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.savingplans.common.MyProfitsHistory", serializer, 2);
            // Both elements are non-optional, so the input must contain planHashCode even when its
            // value is null.
            pluginGeneratedSerialDescriptor.addElement("planHashCode", false);
            pluginGeneratedSerialDescriptor.addElement("profitAmount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Starts as null so that the loop below can pass the current value as the previous
            // value on each read.
            String planHashCode = null;
            long profitAmount;
            // bit mask of the elements read so far
            int seen;
            if (beginStructure.decodeSequentially()) {
                // In sequential mode each element is read exactly once, so null is passed as the
                // previous value.
                planHashCode = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                profitAmount = beginStructure.decodeLongElement(serialDescriptor, 1);
                seen = 3;
            } else {
                profitAmount = 0L;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value read so far is passed as the previous value. A repeated key is
                        // decoded again on top of it.
                        planHashCode = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, planHashCode);
                        seen |= 1;
                    } else if (index == 1) {
                        profitAmount = beginStructure.decodeLongElement(serialDescriptor, 1);
                        // Bit 2 marks the long element and bit 1 marks the string, so reading both
                        // gives seen = 3.
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Input containing both elements, with the hash null, gives seen = 3 and a history
            // whose hash is null. Input containing only profitAmount gives seen = 2, and the
            // constructor throws.
            return new MyProfitsHistory(seen, planHashCode, profitAmount, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            MyProfitsHistory value = (MyProfitsHistory) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            MyProfitsHistory.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public MyProfitsHistory(int seen, String planHashCode, long profitAmount, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.planHashCode = planHashCode;
        this.profitAmount = profitAmount;
    }

    /**
     * Unlike MyPlanDetail, there is no null check here: a null planHashCode is allowed, and equals
     * and hashCode handle it.
     */
    public MyProfitsHistory(String planHashCode, long profitAmount) {
        this.planHashCode = planHashCode;
        this.profitAmount = profitAmount;
    }

    public static final void write$Self$common(MyProfitsHistory myProfitsHistory, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A null hash goes through the nullable path, so it is encoded as an explicit null element
        // rather than being left out. That keeps deserialize able to reach mask 3.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, myProfitsHistory.planHashCode);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, myProfitsHistory.profitAmount);
    }

    public final String getPlanHashCode() {
        return this.planHashCode;
    }

    public final long getProfitAmount() {
        return this.profitAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyProfitsHistory)) {
            return false;
        }
        MyProfitsHistory myProfitsHistory = (MyProfitsHistory) other;
        // areEqual returns true when both hashes are null, so two histories with null hashes and
        // the same amount are equal.
        if (!Intrinsics.areEqual((Object) this.planHashCode, (Object) myProfitsHistory.planHashCode)) {
            return false;
        }
        return this.profitAmount == myProfitsHistory.profitAmount;
    }

    @Override
    public final int hashCode() {
        // A null hash contributes 0. For example, planHashCode = null and profitAmount = 7 give 0
        // * 31 + Long.hashCode(7) = 7.
        String str = this.planHashCode;
        return (str == null ? 0 : str.hashCode()) * 31 + Long.hashCode(this.profitAmount);
    }

    @Override
    public final String toString() {
        return "MyProfitsHistory(planHashCode=" + this.planHashCode + ", profitAmount=" + this.profitAmount + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<MyProfitsHistory> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
