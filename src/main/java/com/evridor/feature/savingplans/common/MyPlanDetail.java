/*
 * Holds an immutable pair: a non-null string, hashCode, and the flag isNewBlock. It comes with the
 * kotlinx.serialization serializer that writes and reads them as a two-element structure.
 * Serializer.deserialize reads the elements into locals and records which ones arrived in a bit
 * mask. It then passes both to the four-argument constructor, which refuses the result unless both
 * bits are set. Serializer.serialize opens a structure and hands element writing to
 * write$Self$common. Companion.serializer() returns the single Serializer.INSTANCE.
 */
package com.evridor.feature.savingplans.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MyPlanDetail {
    public static final Companion Companion = new Companion((byte) 0);
    private final String hashCode;
    private final boolean isNewBlock;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The array order matches the descriptor's element indices: index 0 is a string and
            // index 1 is a boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
            // INSTANCE is set before this line because the descriptor is built with a reference to
            // the serializer. Both elements are added with optional set to false, so input lacking
            // either one fails the mask check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.savingplans.common.MyPlanDetail", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("hashCode", false);
            pluginGeneratedSerialDescriptor.addElement("isNewBlock", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String hashCode;
            boolean isNewBlock;
            // bit mask of the elements read so far
            int seen;
            // Decoders that promise elements in declaration order read both directly, and the mask
            // is set to 3, meaning both are present.
            if (beginStructure.decodeSequentially()) {
                hashCode = beginStructure.decodeStringElement(serialDescriptor, 0);
                isNewBlock = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                seen = 3;
            } else {
                // Otherwise elements may come in any order or be missing. The locals start at
                // placeholders that the constructor's mask check will not let through unless they
                // were overwritten.
                hashCode = null;
                isNewBlock = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop. If an
                    // index repeats, it is decoded again and the later value replaces the earlier
                    // one.
                    int index = beginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        hashCode = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Bit 1 marks index 0 and bit 2 marks index 1. For example, input holding
                        // only isNewBlock leaves seen = 2.
                        seen |= 1;
                    } else if (index == 1) {
                        isNewBlock = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        // Any index outside 0..1 fails at once instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new MyPlanDetail(seen, hashCode, isNewBlock, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            MyPlanDetail value = (MyPlanDetail) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            MyPlanDetail.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Called from Serializer.deserialize. With seen = 2, 2 & 3 = 2, which is not 3, so the
     * missing-field exception is thrown against the descriptor and no object is built. With seen =
     * 3 the check passes.
     */
    public MyPlanDetail(int seen, String hashCode, boolean isNewBlock, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.hashCode = hashCode;
        this.isNewBlock = isNewBlock;
    }

    /**
     * A null hashCode is rejected here, and the hashCode() method below depends on that when it
     * calls hashCode.hashCode() without a null check.
     */
    public MyPlanDetail(String hashCode, boolean isNewBlock) {
        Intrinsics.checkNotNullParameter(hashCode, "");
        this.hashCode = hashCode;
        this.isNewBlock = isNewBlock;
    }

    /**
     * Both elements are always written in descriptor order. The serialized form therefore carries
     * both fields, which is what deserialize needs to reach mask 3.
     */
    public static final void write$Self$common(MyPlanDetail myPlanDetail, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, myPlanDetail.hashCode);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, myPlanDetail.isNewBlock);
    }

    public final String getHashCode() {
        return this.hashCode;
    }

    public final boolean isNewBlock() {
        return this.isNewBlock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyPlanDetail)) {
            return false;
        }
        MyPlanDetail myPlanDetail = (MyPlanDetail) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // argument.
        if (!Intrinsics.areEqual((Object) this.hashCode, (Object) myPlanDetail.hashCode)) {
            return false;
        }
        return this.isNewBlock == myPlanDetail.isNewBlock;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For isNewBlock = true, the result is
        // hashCode.hashCode() * 31 + 1231, since Boolean.hashCode(true) is 1231.
        return (this.hashCode.hashCode() * 31) + Boolean.hashCode(this.isNewBlock);
    }

    @Override
    public final String toString() {
        return "MyPlanDetail(hashCode=" + this.hashCode + ", isNewBlock=" + this.isNewBlock + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<MyPlanDetail> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
