/*
 * Wraps one CreateDigitalGiftCardSuccessData as its required item element and gives it a
 * kotlinx.serialization form. Serializer.serialize opens the structure, and write$Self$common
 * encodes item at index 0 with CreateDigitalGiftCardSuccessData.Serializer.INSTANCE.
 * Serializer.deserialize reads the element in order or by index, tracks a seen bitmask, and passes
 * both to the marker constructor, which throws when item is absent. The nested serializer is
 * referenced directly, so unlike the two neighbouring gift classes no reflective lookup or
 * exception rethrowing is involved.
 */
package com.evridor.feature.digitalgift.common;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CreateDigitalGiftCardSuccess {
   private final CreateDigitalGiftCardSuccessData item;
   public static final int $stable = 8;
   public static final Companion Companion = new Companion((byte) 0);

   public CreateDigitalGiftCardSuccess(CreateDigitalGiftCardSuccessData item) {
      super();
      this.item = item;
   }

   public final CreateDigitalGiftCardSuccessData getItem() {
      return this.item;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and the hash code below depend only on item; areEqual delegates to item's equals
      // and matches two nulls.
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateDigitalGiftCardSuccess)) {
         return false;
      } else {
         CreateDigitalGiftCardSuccess success = (CreateDigitalGiftCardSuccess)other;
         if (!Intrinsics.areEqual(this.item, success.item)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.item.hashCode();
   }

   @Override
   public final String toString() {
      CreateDigitalGiftCardSuccessData item = this.item;
      return "CreateDigitalGiftCardSuccess(item=" + item + ")";
   }

   /**
    * Used by deserialize with seen1 as a bitmask where bit 0 stands for item. With seen1 = 1 the
    * check 1 & 1 == 1 passes; with seen1 = 0, as from an empty structure,
    * throwMissingFieldException raises the missing-field error for this descriptor.
    */
   public CreateDigitalGiftCardSuccess(int seen1, CreateDigitalGiftCardSuccessData item, SerializationConstructorMarker serializationConstructorMarker) {
      if (1 != (seen1 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, CreateDigitalGiftCardSuccess.Serializer.INSTANCE.getDescriptor());
      }

      this.item = item;
   }

   /**
    * The caller must have begun the structure for serialDesc; this writes only element 0 and does
    * not end the structure.
    */
   public static final void write$Self$common(CreateDigitalGiftCardSuccess self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy)CreateDigitalGiftCardSuccessData.Serializer.INSTANCE, self.item);
   }

   @Deprecated
   public static final class Serializer implements GeneratedSerializer<CreateDigitalGiftCardSuccess> {
      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      private Serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         // A single entry, for item at index 0.
         return new KSerializer[]{(KSerializer)CreateDigitalGiftCardSuccessData.Serializer.INSTANCE};
      }

      @Override
      public final CreateDigitalGiftCardSuccess deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean decoding = true;
         int seen = 0;
         Object decoded;
         CreateDigitalGiftCardSuccessData data;
         // With sequential decoding the one element is read directly from index 0 and marked as
         // seen without reading indices.
         if (composite.decodeSequentially()) {
            data = (CreateDigitalGiftCardSuccessData)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)CreateDigitalGiftCardSuccessData.Serializer.INSTANCE, (Object)null);
            seen = 1;
         } else {
            decoded = null;

            int index;
            loop:
            for(seen = 0; decoding; seen |= index) {
               index = composite.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  decoding = false;
                  break loop;
               case 0:
                  // The value from any earlier occurrence is passed in, so a repeated item is
                  // decoded again and the newest result is kept.
                  decoded = composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)CreateDigitalGiftCardSuccessData.Serializer.INSTANCE, decoded);
                  index = 1;
                  break;
               default:
                  // An index outside 0 and -1 is not declared by the descriptor and aborts
                  // decoding.
                  throw new UnknownFieldException(index);
               }
            }

            data = (CreateDigitalGiftCardSuccessData)decoded;
         }

         composite.endStructure(descriptor);
         // The structure is closed before construction; a missing item surfaces from the
         // constructor's seen check.
         return new CreateDigitalGiftCardSuccess(seen, data, (SerializationConstructorMarker)null);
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
      public final void serialize(Encoder encoder, CreateDigitalGiftCardSuccess value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         CreateDigitalGiftCardSuccess.write$Self$common(value, composite, descriptor);
         composite.endStructure(descriptor);
      }

      static {
         // The single element item is registered as not optional, which matches the required bit
         // that the marker constructor checks.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.CreateDigitalGiftCardSuccess", INSTANCE, 1);
         serialDescriptor.addElement("item", false);
         descriptor = (SerialDescriptor)serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared Serializer.INSTANCE that encodes and decodes this class.
       */
      public final KSerializer<CreateDigitalGiftCardSuccess> serializer() {
         return (KSerializer)CreateDigitalGiftCardSuccess.Serializer.INSTANCE;
      }

      /**
       * The byte argument is unused; it only gives the static Companion field a reachable
       * constructor while the no-argument one stays private.
       */
      public Companion(byte marker) {
         this();
      }
   }
}
