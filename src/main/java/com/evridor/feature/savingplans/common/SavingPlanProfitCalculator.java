/*
 * Pairs a SavingPlanModel with a numeric id as an immutable value with field-based equality, and
 * gives it a kotlinx.serialization serializer. The nested Serializer describes two elements, a
 * required "plan" at index 0 and an optional "id" at index 1. serialize delegates to
 * write$Self$common, while deserialize collects the fields, records which ones arrived in a
 * bitmask, and passes both to the marker constructor, which checks presence and fills defaults.
 * The plan's serializer is looked up by class name through reflection each time it is needed, and
 * any resulting exception is rethrown unchecked.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SavingPlanProfitCalculator {
    public static final Companion Companion = new Companion((byte) 0);
    public static final int $stable = 8;
    private final long id;
    private final SavingPlanModel plan;

    /**
     * Used by deserialize: bit 0 of i marks that plan was read and bit 1 that id was read. For
     * example, i = 1 keeps the plan and sets id to 0, while i = 2 lacks bit 0 and throws a
     * missing-field exception built from the descriptor.
     */
    public SavingPlanProfitCalculator(int i, SavingPlanModel savingPlanModel, long id, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.plan = savingPlanModel;
        if ((i & 2) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
    }

    /**
     * A null plan is rejected at once, while id may be any long, including 0.
     */
    public SavingPlanProfitCalculator(SavingPlanModel savingPlanModel, long id) {
        Intrinsics.checkNotNullParameter(savingPlanModel, "");
        this.plan = savingPlanModel;
        this.id = id;
    }

    public static final void write$Self$common(SavingPlanProfitCalculator self, CompositeEncoder output, SerialDescriptor serialDesc) {
        try {
            // Fetches the static INSTANCE field of the SavingPlanModel serializer class by name;
            // if that class or field cannot be found, the reflective exception reaches the catch
            // below.
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$$serializer").getField("INSTANCE").get(null), self.plan);
            // id is skipped when it equals its default of 0, unless the format asks for defaults;
            // nothing is lost because decoding restores 0 for an absent id.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.id != 0L) {
                output.encodeLongElement(serialDesc, 1, self.id);
            }
        } catch (Throwable throwable) {
            // The catch also covers encoder errors, and each one passes through unchanged rather
            // than being wrapped.
            throw rethrow(throwable);
        }
    }

    public final long getId() {
        return this.id;
    }

    public final SavingPlanModel getPlan() {
        return this.plan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingPlanProfitCalculator)) {
            return false;
        }
        SavingPlanProfitCalculator savingPlanProfitCalculator = (SavingPlanProfitCalculator) obj;
        if (Intrinsics.areEqual(this.plan, savingPlanProfitCalculator.plan)) {
            return this.id == savingPlanProfitCalculator.id;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields used by equals; for example, a plan hashing to 2 with id 5 gives 2 *
        // 31 + 5 = 67.
        return (this.plan.hashCode() * 31) + Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        SavingPlanModel savingPlanModel = this.plan;
        long id = this.id;
        StringBuilder sb = new StringBuilder("SavingPlanProfitCalculator(plan=");
        sb.append(savingPlanModel);
        sb.append(", id=");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.savingplans.common.SavingPlanProfitCalculator", serializer, 2);
            // The descriptor is built once when Serializer loads; the true flag on "id" marks it
            // optional, matching its default of 0, while "plan" is required.
            pluginGeneratedSerialDescriptor.addElement("plan", false);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                // The order must match the descriptor indices: the plan serializer for index 0 and
                // LongSerializer for index 1.
                return new KSerializer[]{(KSerializer) Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$$serializer").getField("INSTANCE").get(null), LongSerializer.INSTANCE};
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public final SavingPlanProfitCalculator deserialize(Decoder decoder) {
            long id;
            int i;
            Object plan;
            try {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // In sequential mode the format delivers every element in index order, so both are
                // read directly and the mask is set to 3, meaning both are present.
                if (beginStructure.decodeSequentially()) {
                    plan = beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$$serializer").getField("INSTANCE").get(null), null);
                    id = beginStructure.decodeLongElement(serialDescriptor, 1);
                    i = 3;
                } else {
                    id = 0;
                    i = 0;
                    Object decodedPlan = null;
                    boolean reading = true;
                    while (reading) {
                        // -1 is the decoder's end-of-structure marker; elements may arrive in any
                        // order, and a repeated index overwrites the earlier value, with
                        // decodedPlan passed back as the previous value.
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            reading = false;
                        } else if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                // Any index other than 0 or 1 lies outside the descriptor and
                                // aborts decoding.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            id = beginStructure.decodeLongElement(serialDescriptor, 1);
                            i |= 2;
                        } else {
                            decodedPlan = beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$$serializer").getField("INSTANCE").get(null), decodedPlan);
                            i |= 1;
                        }
                    }
                    plan = decodedPlan;
                }
                // endStructure must follow all element reads so the decoder can close the
                // structure before the object is built.
                beginStructure.endStructure(serialDescriptor);
                // Field presence is validated by the marker constructor, not here.
                return new SavingPlanProfitCalculator(i, (SavingPlanModel) plan, id, null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SavingPlanProfitCalculator savingPlanProfitCalculator = (SavingPlanProfitCalculator) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(savingPlanProfitCalculator, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // beginStructure must come before the element writes and endStructure after them.
            SavingPlanProfitCalculator.write$Self$common(savingPlanProfitCalculator, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the same shared Serializer singleton that is used throughout the class.
         */
        public final KSerializer<SavingPlanProfitCalculator> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }
    }
}
