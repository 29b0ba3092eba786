/*
 * Inbox is a stateless singleton destination object made serializable through a lazily built,
 * cached ObjectSerializer bound to INSTANCE. Equality follows from its single-instance design:
 * equals treats any Inbox as equal, toString returns the fixed name "Inbox", and hashCode is a
 * constant. Together these let Inbox act as a stable key wherever it is compared or hashed.
 */
package com.evridor.feature.inbox.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Inbox {
   public static final Inbox INSTANCE;

   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

   private Inbox() {
   }

   private static final KSerializer $cachedSerializer_delegate$lambda$0() {
      // Decoding yields INSTANCE, so no second Inbox is ever created by deserialization.
      return (KSerializer)(new ObjectSerializer("com.evridor.feature.inbox.common.Inbox", INSTANCE, new Annotation[0]));
   }

   private final KSerializer<Object> get$cachedSerializer() {
      return $cachedSerializer$delegate.getValue();
   }

   public final KSerializer<Inbox> serializer() {
      return (KSerializer)this.get$cachedSerializer();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Inbox)) {
         return false;
      } else {
         Inbox inbox = (Inbox)other;
         return true;
      }
   }

   @Override
   public final String toString() {
      return "Inbox";
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps hashCode consistent with equals, since every Inbox compares equal.
      return 19415440;
   }

   static {
      INSTANCE = new Inbox();
      // The lazy is created after INSTANCE is assigned. Its factory reads INSTANCE only on first
      // use, by which time INSTANCE is set.
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Inbox::$cachedSerializer_delegate$lambda$0);
   }
}
