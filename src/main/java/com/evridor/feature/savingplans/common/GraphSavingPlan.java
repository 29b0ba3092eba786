/*
 * Declares a stateless singleton that is serialized as an object under its qualified name. The
 * serializer is built once, lazily, on the first call to serializer, and later calls return that
 * same ObjectSerializer.
 */
package com.evridor.feature.savingplans.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphSavingPlan {
   public static final GraphSavingPlan INSTANCE = new GraphSavingPlan();
   /**
    * PUBLICATION mode lets concurrent first calls each run the initializer, but only one result is
    * stored and returned afterwards.
    */
   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphSavingPlan::$cachedSerializer_delegate$lambda$0);

   private GraphSavingPlan() {
   }

   private static final KSerializer $cachedSerializer_delegate$lambda$0() {
      // The serializer is bound to INSTANCE and carries no annotations, so decoding yields that
      // same singleton.
      return (KSerializer)(new ObjectSerializer("com.evridor.feature.savingplans.common.GraphSavingPlan", (Object)INSTANCE, new Annotation[0]));
   }

   private final KSerializer<GraphSavingPlan> getCachedSerializer() {
      return (KSerializer)$cachedSerializer$delegate.getValue();
   }

   public final KSerializer<GraphSavingPlan> serializer() {
      return this.getCachedSerializer();
   }
}
