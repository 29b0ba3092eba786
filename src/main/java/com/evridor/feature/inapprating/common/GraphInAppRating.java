/*
 * GraphInAppRating is a stateless singleton made serializable with kotlinx.serialization. The
 * static initializer creates the one INSTANCE. serializer() returns an ObjectSerializer that is
 * built on first use and cached after that, so every later call returns the same object.
 */
package com.evridor.feature.inapprating.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphInAppRating {
   public static final GraphInAppRating INSTANCE;

   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

   private GraphInAppRating() {
   }

   private static final KSerializer $cachedSerializer_delegate$lambda$0() {
      // The serializer writes no fields. Decoding yields INSTANCE, so deserializing never creates
      // a second GraphInAppRating.
      return (KSerializer)(new ObjectSerializer("com.evridor.feature.inapprating.common.GraphInAppRating", INSTANCE, new Annotation[0]));
   }

   private final KSerializer<Object> get$cachedSerializer() {
      return $cachedSerializer$delegate.getValue();
   }

   public final KSerializer<GraphInAppRating> serializer() {
      return (KSerializer)this.get$cachedSerializer();
   }

   static {
      // INSTANCE is set before the lazy is created. The factory reads INSTANCE only when it runs,
      // which is after class initialization has finished.
      INSTANCE = new GraphInAppRating();
      // In PUBLICATION mode, threads that race on first access may each build a serializer, but
      // only the first value stored is published and returned.
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphInAppRating::$cachedSerializer_delegate$lambda$0);
   }
}
