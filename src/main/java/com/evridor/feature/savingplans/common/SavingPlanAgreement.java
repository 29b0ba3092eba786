/*
 * Holds an immutable pairing of a SavingPlanModel with an int unit count, together with its
 * kotlinx.serialization serializer. The plan's serializer is never referenced directly. Instead,
 * childSerializers, deserialize and write$Self$common each look up the public static INSTANCE
 * field of the class named SavingPlanModel$$serializer by reflection, on every call. Throwables
 * from these paths, including the checked reflection exceptions, pass to callers unchanged through
 * a rethrow helper that declares nothing. Decoding uses the same bit-mask scheme as the other
 * types here and requires both elements.
 */
package com.evridor.feature.savingplans.common;

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;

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

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SavingPlanAgreement {
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable = 8;
    private final SavingPlanModel plan;
    private final int unitCount;

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.savingplans.common.SavingPlanAgreement", serializer, 2);
            // Both elements are added with optional set to false, so both plan and unitCount must
            // appear in the input.
            pluginGeneratedSerialDescriptor.addElement("plan", false);
            pluginGeneratedSerialDescriptor.addElement("unitCount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            // The whole decode is inside this try block. Reflective lookup failures,
            // UnknownFieldException and the missing-field error all leave through rethrow with
            // their original type.
            try {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                SavingPlanModel plan;
                int unitCount;
                // bit mask of the elements read so far
                int seen;
                if (beginStructure.decodeSequentially()) {
                    // The plan serializer is looked up by class name each time and is not cached.
                    // The previous value is null because the element is read once in this mode.
                    plan = (SavingPlanModel) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$$serializer").getField("INSTANCE").get(null), null);
                    unitCount = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seen = 3;
                } else {
                    // Placeholders only. If the plan element never arrives, bit 1 stays clear and
                    // the constructor throws before the null could be stored.
                    plan = null;
                    unitCount = 0;
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = beginStructure.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The plan decoded so far is passed as the previous value, so a
                            // repeated plan key is decoded over it.
                            plan = (SavingPlanModel) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$$serializer").getField("INSTANCE").get(null), plan);
                            seen |= 1;
                        } else if (index == 1) {
                            unitCount = beginStructure.decodeIntElement(serialDescriptor, 1);
                            // Reading unitCount sets bit 2. For example, input with only unitCount
                            // gives seen = 2, and 2 & 3 is not 3, so construction fails.
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                return new SavingPlanAgreement(seen, plan, unitCount, null);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            SavingPlanAgreement value = (SavingPlanAgreement) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            SavingPlanAgreement.write$Self$common(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            try {
                // The lookup works the same way as in deserialize, so a missing class or field
                // surfaces here too, whenever the format asks for child serializers.
                KSerializer kSerializer = (KSerializer) Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$$serializer").getField("INSTANCE").get(null);
                return new KSerializer[]{kSerializer, IntSerializer.INSTANCE};
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            // At each call site T is inferred as RuntimeException, so the compiler accepts
            // throwing any throwable, checked or not, without a throws clause. The declared
            // RuntimeException return type lets callers write throw rethrow(th), so that branch
            // counts as ending even though this method never returns.
            throw (T) th;
        }
    }

    public SavingPlanAgreement(int seen, SavingPlanModel savingPlanModel, int unitCount, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.plan = savingPlanModel;
        this.unitCount = unitCount;
    }

    public SavingPlanAgreement(SavingPlanModel savingPlanModel, int unitCount) {
        // plan must be non-null here, and hashCode() relies on that when it calls plan.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(savingPlanModel, "");
        this.plan = savingPlanModel;
        this.unitCount = unitCount;
    }

    public static final void write$Self$common(SavingPlanAgreement savingPlanAgreement, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        try {
            // The plan serializer is resolved by reflection again on each write. Any failure of
            // the lookup or of the encoding itself leaves through rethrow unchanged.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$$serializer").getField("INSTANCE").get(null), savingPlanAgreement.plan);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, savingPlanAgreement.unitCount);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final SavingPlanModel getPlan() {
        return this.plan;
    }

    public final int getUnitCount() {
        return this.unitCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavingPlanAgreement)) {
            return false;
        }
        SavingPlanAgreement savingPlanAgreement = (SavingPlanAgreement) other;
        if (!Intrinsics.areEqual(this.plan, savingPlanAgreement.plan)) {
            return false;
        }
        return this.unitCount == savingPlanAgreement.unitCount;
    }

    @Override
    public final int hashCode() {
        // The result depends on SavingPlanModel.hashCode. For example, unitCount = 4 adds
        // Integer.hashCode(4) = 4 to plan.hashCode() * 31.
        return (this.plan.hashCode() * 31) + Integer.hashCode(this.unitCount);
    }

    @Override
    public final String toString() {
        return "SavingPlanAgreement(plan=" + this.plan + ", unitCount=" + this.unitCount + ")";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // This is the same unchecked rethrow as in Serializer, used here by write$Self$common for
        // its reflective lookup.
        throw (T) th;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<SavingPlanAgreement> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte b) {
            this();
        }
    }
}
