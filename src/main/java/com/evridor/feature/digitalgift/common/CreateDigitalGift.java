/*
 * Holds one gift type and converts it to and from a kotlinx.serialization structure with a single
 * required element named giftType. Serializer.serialize opens the structure and leaves the writing
 * to write$Self$common. Serializer.deserialize reads element 0, either in order or by index, and
 * passes a bitmask of the elements it saw to the marker constructor, which throws if giftType
 * never appeared. Every encode, decode and childSerializers call finds the GiftType serializer
 * through reflection by class name, and any failure of that lookup is rethrown unchanged.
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
public final class CreateDigitalGift {
   /**
    * The only serialized element; both constructors set it and nothing changes it afterwards.
    */
   private final GetDigitalGiftItemsResponse.GiftType giftType;
   public static final int $stable = 8;
   public static final Companion Companion = new Companion((byte) 0);

   public CreateDigitalGift(GetDigitalGiftItemsResponse.GiftType giftType) {
      super();
      this.giftType = giftType;
   }

   public final GetDigitalGiftItemsResponse.GiftType getGiftType() {
      return this.giftType;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality depends only on giftType; Intrinsics.areEqual compares with equals and treats two
      // nulls as equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateDigitalGift)) {
         return false;
      } else {
         CreateDigitalGift gift = (CreateDigitalGift)other;
         if (!Intrinsics.areEqual(this.giftType, gift.giftType)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.giftType.hashCode();
   }

   @Override
   public final String toString() {
      GetDigitalGiftItemsResponse.GiftType giftType = this.giftType;
      return "CreateDigitalGift(giftType=" + giftType + ")";
   }

   /**
    * Called from deserialize, where seen1 is a bitmask and bit 0 means giftType was read. For
    * example, seen1 = 1 passes because 1 & 1 is 1, while seen1 = 0 from an empty structure makes
    * throwMissingFieldException report giftType as missing, using the descriptor's element names.
    */
   public CreateDigitalGift(int seen1, GetDigitalGiftItemsResponse.GiftType giftType, SerializationConstructorMarker serializationConstructorMarker) {
      if (1 != (seen1 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, CreateDigitalGift.Serializer.INSTANCE.getDescriptor());
      }

      this.giftType = giftType;
   }

   /**
    * Writes giftType as element 0 of serialDesc; the caller must already have opened the structure
    * and must close it afterwards, as Serializer.serialize does.
    */
   public static final void write$Self$common(CreateDigitalGift self, CompositeEncoder output, SerialDescriptor serialDesc) {
      try {
         // The GiftType serializer is looked up by its class name
         SerializationStrategy serializer = (SerializationStrategy)Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
               .getField("INSTANCE").get(null);
         output.encodeSerializableElement(serialDesc, 0, serializer, self.giftType);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares no
    * throws clause for it; the RuntimeException return type only lets callers write throw
    * rethrow$(...), and the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Deprecated
   public static final class Serializer implements GeneratedSerializer<CreateDigitalGift> {
      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      private Serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         try {
            // Element serializers are listed in index order, so this array has one entry, for
            // giftType at index 0.
            return new KSerializer[]{(KSerializer)Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                  .getField("INSTANCE").get(null)};
         } catch (Throwable thrown) {
            throw rethrow$(thrown);
         }
      }

      @Override
      public final CreateDigitalGift deserialize(Decoder decoder) {
         try {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean decoding = true;
            int seen = 0;
            Object decoded;
            GetDigitalGiftItemsResponse.GiftType giftType;
            // When the decoder reports decodeSequentially, elements arrive in declaration order,
            // so element 0 is read directly and marked as seen without asking for indices.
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
                     // The previous decoded value is passed in, so if giftType appears twice it is
                     // decoded again and the new result replaces the earlier one.
                     decoded = composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$$serializer")
                           .getField("INSTANCE").get(null), decoded);
                     index = 1;
                     break;
                  default:
                     // Any index other than 0 or -1 names an element this descriptor does not
                     // declare, and decoding fails.
                     throw new UnknownFieldException(index);
                  }
               }

               giftType = (GetDigitalGiftItemsResponse.GiftType)decoded;
            }

            composite.endStructure(descriptor);
            // The structure is already closed here; the constructor then checks seen and throws if
            // giftType was absent.
            return new CreateDigitalGift(seen, giftType, (SerializationConstructorMarker)null);
         } catch (Throwable thrown) {
            throw rethrow$(thrown);
         }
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
      public final void serialize(Encoder encoder, CreateDigitalGift value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         CreateDigitalGift.write$Self$common(value, composite, descriptor);
         composite.endStructure(descriptor);
      }

      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }

      static {
         // The serial name is the fully qualified class name and the descriptor has one element;
         // false marks giftType as required, which matches the missing-field check in the marker
         // constructor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.CreateDigitalGift", INSTANCE, 1);
         serialDescriptor.addElement("giftType", false);
         descriptor = (SerialDescriptor)serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Gives callers the KSerializer for this class, which is the shared Serializer.INSTANCE.
       */
      public final KSerializer<CreateDigitalGift> serializer() {
         return (KSerializer)CreateDigitalGift.Serializer.INSTANCE;
      }

      /**
       * The byte argument is ignored; this constructor exists so the static Companion field can
       * create an instance while the no-argument constructor stays private.
       */
      public Companion(byte marker) {
         this();
      }
   }
}
