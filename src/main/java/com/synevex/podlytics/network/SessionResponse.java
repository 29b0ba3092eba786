/*
 * Holds a session reply and carries its own kotlinx.serialization support. Decoding reads elements
 * into locals and sets one bitmask bit per element seen, then hands both to the synthetic
 * constructor. That constructor rejects input lacking sessionId or status and fills defaults for
 * any absent optional element. Encoding writes the two required strings and then each optional
 * element only when it differs from its default. Callers reach the singleton serializer through
 * Companion.serializer().
 */
package com.synevex.podlytics.network;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SessionResponse {
   /**
    * Element 0; required in serialized form and checked non-null by the public constructor.
    */
   private final String sessionId;
   private final String status;
   /**
    * Element 2; optional, and null when absent from the input.
    */
   private final String message;
   /**
    * Element 3; optional, and taken from the system clock when absent from the input.
    */
   private final long serverTimestamp;
   /**
    * Element 4; an optional, nullable String-to-String map.
    */
   private final Map<String, String> configurationUpdates;
   public static final SessionResponse.Companion Companion = new SessionResponse.Companion((byte)0);
   // The map serializer for configurationUpdates is created lazily on first use
   private static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SessionResponse::_childSerializers$_anonymous_)};

   /**
    * Used only by deserialization: bit i of seenFields is set when element i was read, and any
    * field whose bit is clear gets its default.
    */
   public SessionResponse(int seenFields, String sessionId, String status, String message, long serverTimestamp, Map configurationUpdates, SerializationConstructorMarker marker) {
      // Mask 3 covers bits 0 and 1 (sessionId and status). For example, seenFields 5 (binary 101)
      // gives 5 & 3 = 1, which is not 3, so a missing-field exception is thrown.
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SessionResponse.Serializer.INSTANCE.getDescriptor());
      }
      this.sessionId = sessionId;
      this.status = status;
      if ((seenFields & 4) == 0) {
         this.message = null;
      } else {
         this.message = message;
      }
      // A missing timestamp becomes the clock reading at construction, so decoding the same input
      // twice can give objects that compare unequal.
      this.serverTimestamp = (seenFields & 8) == 0 ? System.currentTimeMillis() : serverTimestamp;
      if ((seenFields & 16) == 0) {
         this.configurationUpdates = null;
         return;
      }
      this.configurationUpdates = configurationUpdates;
   }

   public final String getMessage() {
      return this.message;
   }

   public final boolean isSuccess() {
      // Case-insensitive match against two words: "OK" and "Success" give true, while "failed" or
      // "ok " with a trailing space give false.
      return this.status != null && this.status.equalsIgnoreCase("success") || this.status != null && this.status.equalsIgnoreCase("ok");
   }

   /**
    * Writes elements in descriptor index order. The required strings are always written; optional
    * ones are written when they differ from their default or when the format asks for defaults.
    */
   public static final void write$Self$podlytics_release(SessionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] childSerializers = $childSerializers;
      output.encodeStringElement(serialDesc, 0, self.sessionId);
      output.encodeStringElement(serialDesc, 1, self.status);
      // A null message is skipped unless the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.message != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy)StringSerializer.INSTANCE, self.message);
      }

      // The default compared against is the clock at the moment of this check, so a stored
      // timestamp is written unless it equals that reading or the format forces defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.serverTimestamp != System.currentTimeMillis()) {
         output.encodeLongElement(serialDesc, 3, self.serverTimestamp);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.configurationUpdates != null) {
         // The map serializer comes from lazy slot 4, the same instance decoding uses.
         output.encodeNullableSerializableElement(serialDesc, 4, (SerializationStrategy)childSerializers[4].getValue(), self.configurationUpdates);
      }

   }

   /**
    * Values are stored exactly as given; no default is applied here, so the caller supplies the
    * timestamp. The checks throw on a null sessionId or status.
    */
   public SessionResponse(String sessionId, String status, String message, long serverTimestamp, Map<String, String> configurationUpdates) {
      super();
      Intrinsics.checkNotNullParameter(sessionId, "");
      Intrinsics.checkNotNullParameter(status, "");
      this.sessionId = sessionId;
      this.status = status;
      this.message = message;
      this.serverTimestamp = serverTimestamp;
      this.configurationUpdates = configurationUpdates;
   }

   private static final KSerializer _childSerializers$_anonymous_() {
      // LinkedHashMapSerializer builds a LinkedHashMap on decode, so map entries keep the order
      // they had in the input.
      return (KSerializer)(new LinkedHashMapSerializer<>((KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionResponse)) {
         return false;
      } else {
         SessionResponse response = (SessionResponse)other;
         if (!Intrinsics.areEqual(this.sessionId, response.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, response.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
         } else if (this.serverTimestamp != response.serverTimestamp) {
            return false;
         } else {
            return Intrinsics.areEqual(this.configurationUpdates, response.configurationUpdates);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same five fields as equals with the factor 31; null optional fields add 0
      // before the next multiply.
      int result = this.sessionId.hashCode();
      result = result * 31 + this.status.hashCode();
      result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
      result = result * 31 + Long.hashCode(this.serverTimestamp);
      result = result * 31 + (this.configurationUpdates == null ? 0 : this.configurationUpdates.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "SessionResponse(sessionId=" + this.sessionId + ", status=" + this.status + ", message=" + this.message + ", serverTimestamp=" + this.serverTimestamp + ", configurationUpdates=" + this.configurationUpdates + ")";
   }

   public static final class Companion {
      /**
       * Returns the single Serializer instance that was built once in its static initializer.
       */
      public final KSerializer<SessionResponse> serializer() {
         return (KSerializer)SessionResponse.Serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }

   @Deprecated
   public static final class Serializer implements GeneratedSerializer<SessionResponse> {
      public static final SessionResponse.Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer<?>[] childSerializers() {
         Lazy[] childSerializers = SessionResponse.$childSerializers;
         // One entry per element in index order. Elements 2 and 4 are wrapped as nullable so that
         // explicit nulls decode.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)childSerializers[4].getValue())};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final SessionResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = SessionResponse.$childSerializers;
         boolean decoding = true;
         int bitMask0 = 0;
         String sessionId = null;
         String status = null;
         String message = null;
         long serverTimestamp = 0L;
         Map configurationUpdates = null;
         // Sequential mode is for formats that supply every element in order. All five are read
         // and the mask is set to 31 (all five bits), so no defaults apply.
         if (composite.decodeSequentially()) {
            sessionId = composite.decodeStringElement(descriptor, 0);
            status = composite.decodeStringElement(descriptor, 1);
            message = (String)composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            serverTimestamp = composite.decodeLongElement(descriptor, 3);
            configurationUpdates = (Map)composite.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), (Object)null);
            bitMask0 = 31;
         } else {
            // Otherwise the decoder reports indices in any order until -1. Each element that is
            // read sets its own bit, and an element that never appears keeps its local default.
            while(decoding) {
               int decodeElementIndex = composite.decodeElementIndex(descriptor);
               switch (decodeElementIndex) {
                  case -1:
                     decoding = false;
                     break;
                  case 0:
                     sessionId = composite.decodeStringElement(descriptor, 0);
                     bitMask0 |= 1;
                     break;
                  case 1:
                     status = composite.decodeStringElement(descriptor, 1);
                     bitMask0 |= 2;
                     break;
                  case 2:
                     // The value decoded so far is passed in as the previous value, so a repeated
                     // key is decoded again over it.
                     message = composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)StringSerializer.INSTANCE, message);
                     bitMask0 |= 4;
                     break;
                  case 3:
                     serverTimestamp = composite.decodeLongElement(descriptor, 3);
                     bitMask0 |= 8;
                     break;
                  case 4:
                     configurationUpdates = composite.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), configurationUpdates);
                     bitMask0 |= 16;
                     break;
                  default:
                     // Any index outside 0 to 4 aborts decoding.
                     throw new UnknownFieldException(decodeElementIndex);
               }
            }
         }

         // The structure is closed before construction; a missing required field is detected only
         // in the constructor that follows.
         composite.endStructure(descriptor);
         return new SessionResponse(bitMask0, sessionId, status, message, serverTimestamp, configurationUpdates, (SerializationConstructorMarker)null);
      }

      @Override
      public final void serialize(Encoder encoder, SessionResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "");
         Intrinsics.checkNotNullParameter(value, "");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // Element writing is delegated to write$Self so that encoding and its default-skipping
         // rules live in one place.
         SessionResponse.write$Self$podlytics_release(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      private Serializer() {
      }

      static {
         Serializer serializer = new Serializer();
         INSTANCE = serializer;
         // The element count of 5 and the order of addElement calls set the indices 0 to 4 used by
         // encode and decode. The second argument marks an element as optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.synevex.podlytics.network.SessionResponse", (GeneratedSerializer)serializer, 5);
         serialDescriptor.addElement("sessionId", false);
         serialDescriptor.addElement("status", false);
         serialDescriptor.addElement("message", true);
         serialDescriptor.addElement("serverTimestamp", true);
         serialDescriptor.addElement("configurationUpdates", true);
         descriptor = (SerialDescriptor)serialDescriptor;
      }
   }
}
