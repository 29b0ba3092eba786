/*
 * Function2 that replays one PhoneIcon call. The captured modifier, painter, two floats, string
 * and two ints are passed in order to AboutScreenKt.PhoneIcon_vz2T9sI$lambda$3 together with the
 * Composer and unboxed int given to invoke.
 */
package com.evridor.feature.about.core.presentation.screens;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AboutScreenKt$$ExternalSyntheticLambda2 implements Function2 {
   public final Modifier f$0;
   public final Painter f$1;
   /**
    * The floats and the final two ints are primitives, so they are unboxed once when captured
    * rather than on every replay.
    */
   public final float f$2;
   public final float f$3;
   public final String f$4;
   public final int f$5;
   public final int f$6;

   public AboutScreenKt$$ExternalSyntheticLambda2(Modifier modifier, Painter painter, float f, float f2, String str, int i, int i2) {
      this.f$0 = modifier;
      this.f$1 = painter;
      this.f$2 = f;
      this.f$3 = f2;
      this.f$4 = str;
      this.f$5 = i;
      this.f$6 = i2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return AboutScreenKt.PhoneIcon_vz2T9sI$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
   }
}
