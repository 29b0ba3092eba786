/*
 * Holds a required string named hashCode and two long amounts that default to 0, serialized in
 * index order: hashCode, totalCanceledAmount, initialSavedAmount. write$Self$common always writes
 * the string and writes each amount only when it is nonzero or the format asks for defaults.
 * deserialize records which indices it read as bits 1, 2 and 4, and the marker constructor uses
 * those bits to fill unread amounts with 0 and to throw when the string is absent. equals,
 * hashCode() and toString all cover the three fields.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MyPlanCancelHistory {
   public static final Companion Companion = new Companion((byte) 0);
   /**
    * The field named hashCode is a plain string read by getHashCode; it is separate from the
    * hashCode() method, which combines all three fields.
    */
   private final String hashCode;
   private final long initialSavedAmount;
   private final long totalCanceledAmount;

   /**
    * Parameter order is total before initial, unlike the field declarations, and deserialize
    * passes values in this order. For example, seen0 = 5 (bits 1 and 4) keeps the string and
    * initialSavedAmount and sets totalCanceledAmount to 0, while seen0 = 2 throws because bit 1 is
    * missing.
    */
   public MyPlanCancelHistory(int seen0, String hashCode, long totalCanceledAmount, long initialSavedAmount, SerializationConstructorMarker serializationConstructorMarker) {
      if ((seen0 & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, MyPlanCancelHistory.MyPlanCancelHistorySerializer.INSTANCE.getDescriptor());
      }
      this.hashCode = hashCode;
      if ((seen0 & 2) == 0) {
         this.totalCanceledAmount = 0L;
      } else {
         this.totalCanceledAmount = totalCanceledAmount;
      }

      if ((seen0 & 4) == 0) {
         this.initialSavedAmount = 0L;
      } else {
         this.initialSavedAmount = initialSavedAmount;
      }
   }

   public MyPlanCancelHistory(String hashCode, long totalCanceledAmount, long initialSavedAmount) {
      // Throws on a null string, while the amounts accept any long, including negatives.
      Intrinsics.checkNotNullParameter(hashCode, "");
      this.hashCode = hashCode;
      this.totalCanceledAmount = totalCanceledAmount;
      this.initialSavedAmount = initialSavedAmount;
   }

   public static final void write$Self$common(MyPlanCancelHistory $self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, $self.hashCode);
      // An amount of 0 is skipped unless the format encodes defaults. Decoding then finds bit 2 or
      // 4 unset and restores 0, so the value survives a round trip either way.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || $self.totalCanceledAmount != 0L) {
         output.encodeLongElement(serialDesc, 1, $self.totalCanceledAmount);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || $self.initialSavedAmount != 0L) {
         output.encodeLongElement(serialDesc, 2, $self.initialSavedAmount);
      }

   }

   public final String getHashCode() {
      return this.hashCode;
   }

   public final long getInitialSavedAmount() {
      return this.initialSavedAmount;
   }

   public final long getTotalCanceledAmount() {
      return this.totalCanceledAmount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyPlanCancelHistory)) {
         return false;
      } else {
         MyPlanCancelHistory otherHistory = (MyPlanCancelHistory)other;
         if (!Intrinsics.areEqual(this.hashCode, otherHistory.hashCode)) {
            return false;
         } else if (this.totalCanceledAmount != otherHistory.totalCanceledAmount) {
            return false;
         } else {
            return this.initialSavedAmount == otherHistory.initialSavedAmount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with multiplier 31 in equals order. The string's own hashCode() is
      // used here, which needs the field to be non-null.
      return (this.hashCode.hashCode() * 31 + Long.hashCode(this.totalCanceledAmount)) * 31 + Long.hashCode(this.initialSavedAmount);
   }

   @Override
   public final String toString() {
      return "MyPlanCancelHistory(hashCode=" + this.hashCode + ", totalCanceledAmount=" + this.totalCanceledAmount + ", initialSavedAmount=" + this.initialSavedAmount + ")";
   }

   @Deprecated
   public static final class MyPlanCancelHistorySerializer implements GeneratedSerializer {
      public static final MyPlanCancelHistory.MyPlanCancelHistorySerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         MyPlanCancelHistory.MyPlanCancelHistorySerializer serializer = new MyPlanCancelHistory.MyPlanCancelHistorySerializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.savingplans.common.MyPlanCancelHistory", (GeneratedSerializer)serializer, 3);
         // The optional flags (false, true, true) match the constructor: only the string is
         // required, and the two amounts fall back to 0.
         serialDescriptor.addElement("hashCode", false);
         serialDescriptor.addElement("totalCanceledAmount", true);
         serialDescriptor.addElement("initialSavedAmount", true);
         descriptor = (SerialDescriptor)serialDescriptor;
      }

      private MyPlanCancelHistorySerializer() {
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE};
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         long initialSavedAmount;
         long totalCanceledAmount;
         int seen;
         String hashCode;
         // In the sequential path all three elements are read in order and seen is set to 7, with
         // every bit set.
         if (input.decodeSequentially()) {
            hashCode = input.decodeStringElement(descriptor, 0);
            totalCanceledAmount = input.decodeLongElement(descriptor, 1);
            initialSavedAmount = input.decodeLongElement(descriptor, 2);
            seen = 7;
         } else {
            // These locals start at 0 and null for elements that never arrive. The constructor
            // relies on the bitmask rather than on these starting values.
            long decodedInitial = 0L;
            hashCode = null;
            long decodedTotal = 0L;
            int flags = 0;
            boolean reading = true;

            while(reading) {
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  hashCode = input.decodeStringElement(descriptor, index);
                  flags |= 1;
               } else if (index == 1) {
                  decodedTotal = input.decodeLongElement(descriptor, index);
                  flags |= 2;
               } else {
                  // Indices above 2 have no element and abort decoding with UnknownFieldException.
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  decodedInitial = input.decodeLongElement(descriptor, index);
                  flags |= 4;
               }
            }

            // Copies the loop results into the variables shared with the sequential path, so one
            // constructor call serves both paths.
            totalCanceledAmount = decodedTotal;
            seen = flags;
            initialSavedAmount = decodedInitial;
         }

         input.endStructure(descriptor);
         // Called after endStructure. With seen lacking bit 1, this throws instead of returning an
         // object with a null string.
         return new MyPlanCancelHistory(seen, hashCode, totalCanceledAmount, initialSavedAmount, (SerializationConstructorMarker)null);
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         // Cast first, so a value of another type fails before encoding begins.
         MyPlanCancelHistory value = (MyPlanCancelHistory)obj;
         Intrinsics.checkNotNullParameter(encoder, "");
         Intrinsics.checkNotNullParameter(value, "");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         MyPlanCancelHistory.write$Self$common(value, output, desc);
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
      public final KSerializer<MyPlanCancelHistory> serializer() {
         return (KSerializer)MyPlanCancelHistory.MyPlanCancelHistorySerializer.INSTANCE;
      }
   }
}
