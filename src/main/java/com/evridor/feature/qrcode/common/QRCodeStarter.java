/*
 * Provides one serializable instance and a serializer for it that is made once and cached.
 * serializer() delegates to the private getter, which forces the lazy holder built from the static
 * factory.
 */
package com.evridor.feature.qrcode.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class QRCodeStarter {
   public static final QRCodeStarter INSTANCE = new QRCodeStarter();
   /**
    * The factory runs only on first access, after INSTANCE is assigned above. In PUBLICATION mode
    * racing threads may all run it, but they share the first stored result.
    */
   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, QRCodeStarter::$cachedSerializer$delegate$lambda$0);

   private QRCodeStarter() {
   }

   private static final KSerializer $cachedSerializer$delegate$lambda$0() {
      // An ObjectSerializer keyed by the full class name, with no annotations, always yields
      // INSTANCE when decoding.
      return new ObjectSerializer("com.evridor.feature.qrcode.common.QRCodeStarter", INSTANCE, new Annotation[0]);
   }

   private final KSerializer get$cachedSerializer() {
      return $cachedSerializer$delegate.getValue();
   }

   public final KSerializer<QRCodeStarter> serializer() {
      return this.get$cachedSerializer();
   }
}
