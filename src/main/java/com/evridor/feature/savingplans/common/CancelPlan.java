/*
 * Wraps a single MySavingPlanModel as a kotlinx.serialization value, with equality, hashing and
 * string form all based on that plan. Companion.serializer hands out the singleton
 * CancelPlanSerializer, whose descriptor declares one required element, "plan", at index 0.
 * serialize writes that element through write$Self$common. deserialize reads it back while
 * recording in a bitmask whether it was seen, then builds the object through the marker
 * constructor, which throws when the bit is missing.
 */
package com.evridor.feature.savingplans.common;

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;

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

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CancelPlan {
   public static final Companion Companion = new Companion((byte) 0);
   public static final int $stable = 8;
   private final MySavingPlanModel plan;

   /**
    * Used by deserialize. Bit 0 of seen0 means plan was read; when it is clear,
    * throwMissingFieldException reports the missing field against the descriptor, so a payload
    * lacking plan fails instead of yielding an object.
    */
   public CancelPlan(int seen0, MySavingPlanModel plan, SerializationConstructorMarker serializationConstructorMarker) {
      if ((seen0 & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, CancelPlan.CancelPlanSerializer.INSTANCE.getDescriptor());
      }
      this.plan = plan;
   }

   public CancelPlan(MySavingPlanModel plan) {
      // Throws if plan is null, so objects built directly always hold a plan.
      Intrinsics.checkNotNullParameter(plan, "");
      this.plan = plan;
   }

   public static final void write$Self$common(CancelPlan $self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Index 0 must match the single element declared in the descriptor, and the plan is written
      // with MySavingPlanModel's own serializer.
      output.encodeSerializableElement(serialDesc, 0, MySavingPlanModel.Companion.serializer(), $self.plan);
   }

   public final MySavingPlanModel getPlan() {
      return this.plan;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CancelPlan)) {
         return false;
      } else {
         CancelPlan otherPlan = (CancelPlan)other;
         return Intrinsics.areEqual(this.plan, otherPlan.plan);
      }
   }

   @Override
   public final int hashCode() {
      // Uses only plan, matching equals, so two CancelPlan objects with equal plans hash alike.
      return this.plan.hashCode();
   }

   @Override
   public final String toString() {
      return "CancelPlan(plan=" + this.plan + ")";
   }

   @Deprecated
   public static final class CancelPlanSerializer implements GeneratedSerializer {
      public static final CancelPlan.CancelPlanSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         CancelPlan.CancelPlanSerializer serializer = new CancelPlan.CancelPlanSerializer();
         INSTANCE = serializer;
         // The element count of 1 and the non-optional flag on "plan" are what make the
         // missing-field check in the marker constructor apply.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.savingplans.common.CancelPlan", (GeneratedSerializer)serializer, 1);
         serialDescriptor.addElement("plan", false);
         descriptor = (SerialDescriptor)serialDescriptor;
      }

      private CancelPlanSerializer() {
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         return new KSerializer[]{MySavingPlanModel.Companion.serializer()};
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int seen = 0;
         MySavingPlanModel plan = null;
         // When the format promises elements in declaration order, index 0 is read directly and
         // marked seen without asking for indices.
         if (input.decodeSequentially()) {
            plan = input.decodeSerializableElement(descriptor, 0, MySavingPlanModel.Companion.serializer(), null);
            seen = 1;
         } else {
            int reading = 1;

            // Otherwise indices are requested until -1 signals the end. An empty object exits at
            // once with seen still 0, and the constructor then throws the missing-field error.
            while(reading != 0) {
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = 0;
               } else {
                  if (index != 0) {
                     // Only index 0 exists, so any other index aborts decoding.
                     throw new UnknownFieldException(index);
                  }

                  // If "plan" appears more than once, the earlier value is passed in as the
                  // previous value and the result of this read replaces it.
                  plan = input.decodeSerializableElement(descriptor, 0, MySavingPlanModel.Companion.serializer(), plan);
                  seen |= 1;
               }
            }
         }

         // Ends the structure only after all reads and before construction, so the decoder sees a
         // balanced begin and end.
         input.endStructure(descriptor);
         return new CancelPlan(seen, plan, (SerializationConstructorMarker)null);
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         // Cast first, so a value of another type fails here before anything is encoded.
         CancelPlan value = (CancelPlan)obj;
         Intrinsics.checkNotNullParameter(encoder, "");
         Intrinsics.checkNotNullParameter(value, "");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // The element is written between beginStructure and endStructure, as the encoder
         // requires.
         CancelPlan.write$Self$common(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }

      /**
       * Always returns the same shared serializer instance.
       */
      public final KSerializer<CancelPlan> serializer() {
         return (KSerializer)CancelPlan.CancelPlanSerializer.INSTANCE;
      }
   }
}
