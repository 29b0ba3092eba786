/*
 * Wraps one gift type and gives it a kotlinx.serialization form in which giftType is element 0 and
 * must be present. Encoding goes from Serializer.serialize into write$Self$common between
 * beginStructure and endStructure. Decoding collects giftType and a seen bitmask, then hands both
 * to the marker constructor, which rejects input that lacks giftType. Each time the GiftType
 * serializer is needed, it is fetched by reflection from the INSTANCE field of a class named in a
 * string; failures of that lookup pass through rethrow$ without being wrapped.
 */
package com.evridor.feature.digitalgift.common;

import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;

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
public final class CreateDigitalGiftCardConfirm {
   private final GetDigitalGiftItemsResponse.GiftType giftType;
   public static final int $stable = 8;
   public static final Companion Companion = new Companion((byte) 0);

   public CreateDigitalGiftCardConfirm(GetDigitalGiftItemsResponse.GiftType giftType) {
      super();
      this.giftType = giftType;
   }

   public final GetDigitalGiftItemsResponse.GiftType getGiftType() {
      return this.giftType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateDigitalGiftCardConfirm)) {
         return false;
      } else {
         CreateDigitalGiftCardConfirm confirm = (CreateDigitalGiftCardConfirm)other;
         // Two instances are equal exactly when their giftType values are equal by equals;
         // Intrinsics.areEqual also treats null against null as equal.
         if (!Intrinsics.areEqual(this.giftType, confirm.giftType)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses only giftType, so equal instances produce equal hash codes.
      return this.giftType.hashCode();
   }

   @Override
   public final String toString() {
      GetDigitalGiftItemsResponse.GiftType giftType = this.giftType;
      return "CreateDigitalGiftCardConfirm(giftType=" + giftType + ")";
   }

   /**
    * Only deserialize should call this. Bit 0 of seen1 records that giftType was decoded: seen1 =
    * 1 gives 1 & 1 == 1 and passes, while seen1 = 0 fails the test, and throwMissingFieldException
    * raises the missing-field error for this descriptor.
    */
   public CreateDigitalGiftCardConfirm(int seen1, GetDigitalGiftItemsResponse.GiftType giftType, SerializationConstructorMarker serializationConstructorMarker) {
      if (1 != (seen1 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, CreateDigitalGiftCardConfirm.Serializer.INSTANCE.getDescriptor());
      }

      this.giftType = giftType;
   }

   /**
    * Emits giftType at index 0 only; opening and closing the structure is left to the caller.
    */
   public static final void write$Self$common(CreateDigitalGiftCardConfirm self, CompositeEncoder output, SerialDescriptor serialDesc) {
      try {
         // The GiftType serializer is looked up by its class name
         SerializationStrategy serializer = (SerializationStrategy)Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
               .getField("INSTANCE").get(null);
         // The element is encoded with the serializer found by reflection just above, not one
         // stored in a field.
         output.encodeSerializableElement(serialDesc, 0, serializer, self.giftType);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * The caught Throwable is thrown again as-is through an unchecked generic cast, so checked
    * exceptions from Class.forName or getField escape without a throws clause; the return type
    * only lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Deprecated
   public static final class Serializer implements GeneratedSerializer<CreateDigitalGiftCardConfirm> {
      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      private Serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         try {
            // One child serializer, for giftType at index 0, looked up the same way as in
            // encoding.
            return new KSerializer[]{(KSerializer)Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                  .getField("INSTANCE").get(null)};
         } catch (Throwable thrown) {
            throw rethrow$(thrown);
         }
      }

      @Override
      public final CreateDigitalGiftCardConfirm deserialize(Decoder decoder) {
         try {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean decoding = true;
            int seen = 0;
            Object decoded;
            GetDigitalGiftItemsResponse.GiftType giftType;
            // A decoder that reports decodeSequentially supplies elements in declaration order, so
            // giftType is read straight from index 0 and seen is set to 1 without consulting
            // decodeElementIndex.
            if (composite.decodeSequentially()) {
               giftType = (GetDigitalGiftItemsResponse.GiftType)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                     .getField("INSTANCE").get(null), (Object)null);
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
                     // The earlier decoded value is handed back in, so a repeated giftType entry
                     // is read again and the last result is kept.
                     decoded = composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                           .getField("INSTANCE").get(null), decoded);
                     index = 1;
                     break;
                  default:
                     // Indices other than 0 and -1 are not declared by this descriptor, so
                     // decoding stops with an error.
                     throw new UnknownFieldException(index);
                  }
               }

               giftType = (GetDigitalGiftItemsResponse.GiftType)decoded;
            }

            composite.endStructure(descriptor);
            // endStructure has already been called; the missing-field check happens inside this
            // constructor.
            return new CreateDigitalGiftCardConfirm(seen, giftType, (SerializationConstructorMarker)null);
         } catch (Throwable thrown) {
            throw rethrow$(thrown);
         }
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         // There are no type parameters here, so this uses the library's default answer from
         // GeneratedSerializer.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, CreateDigitalGiftCardConfirm value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         CreateDigitalGiftCardConfirm.write$Self$common(value, composite, descriptor);
         composite.endStructure(descriptor);
      }

      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }

      static {
         // The descriptor uses the class's fully qualified name as its serial name and declares
         // one element; false means giftType is not optional, in line with the seen check in the
         // marker constructor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.CreateDigitalGiftCardConfirm", INSTANCE, 1);
         serialDescriptor.addElement("giftType", false);
         descriptor = (SerialDescriptor)serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Every call returns the same Serializer.INSTANCE.
       */
      public final KSerializer<CreateDigitalGiftCardConfirm> serializer() {
         return (KSerializer)CreateDigitalGiftCardConfirm.Serializer.INSTANCE;
      }

      /**
       * The byte parameter carries no value; it only lets the static Companion field build the
       * object while the no-argument constructor is private.
       */
      public Companion(byte marker) {
         this();
      }
   }
}
