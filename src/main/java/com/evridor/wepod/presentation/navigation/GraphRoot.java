/*
 * A singleton navigation route whose kotlinx.serialization serializer is built once, lazily, and
 * shared. serializer() reads the lazy value and casts it to KSerializer<GraphRoot>. The
 * ObjectSerializer always decodes to INSTANCE and uses the fully qualified class name as its
 * serial name.
 */
package com.evridor.wepod.presentation.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

@Serializable
public final class GraphRoot {
  public static final GraphRoot INSTANCE = new GraphRoot();

  private GraphRoot() {
  }

  private Object getCachedSerializer() {
    return cachedSerializer.getValue();
  }

  public final KSerializer<GraphRoot> serializer() {
    return (KSerializer<GraphRoot>) getCachedSerializer();
  }

  /**
   * PUBLICATION mode may let several threads that call at the same moment each build a serializer,
   * but only the first result is stored and returned to every caller.
   */
  private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION,
        new Function0<KSerializer<Object>>() {
          @Override
          public final KSerializer<Object> invoke(){
            // INSTANCE is read only when the lazy runs, which is after static initialization, so
            // it is already set here; the empty array means no annotations.
            return (KSerializer) new ObjectSerializer<>("com.evridor.wepod.presentation.navigation.GraphRoot", INSTANCE, new Annotation[0]);
          }
        });
}
