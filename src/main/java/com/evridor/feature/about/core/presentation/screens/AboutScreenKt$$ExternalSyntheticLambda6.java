/*
 * Function2 holding twelve captured arguments of one call: a modifier, a painter, two floats,
 * three strings, a float, a long, a text style and two ints. On each invoke it sends them, with
 * the new Composer and int, to AboutScreenKt.TextIcon_5wzGO7k$lambda$5.
 */
package com.evridor.feature.about.core.presentation.screens;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AboutScreenKt$$ExternalSyntheticLambda6 implements Function2 {
   public final Modifier f$0;
   public final Painter f$1;
   public final float f$2;
   public final float f$3;
   public final String f$4;
   public final String f$5;
   public final String f$6;
   public final float f$7;
   public final long f$8;
   public final TextStyle f$9;
   public final int f$10;
   public final int f$11;

   public AboutScreenKt$$ExternalSyntheticLambda6(Modifier modifier, Painter painter, float f, float f2, String str, String str2, String str3, float f3, long j, TextStyle textStyle, int i, int i2) {
      this.f$0 = modifier;
      this.f$1 = painter;
      this.f$2 = f;
      this.f$3 = f2;
      this.f$4 = str;
      this.f$5 = str2;
      this.f$6 = str3;
      this.f$7 = f3;
      this.f$8 = j;
      this.f$9 = textStyle;
      this.f$10 = i;
      this.f$11 = i2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // A Composer of the wrong type or a null flag value fails at these casts before the target
      // runs.
      return AboutScreenKt.TextIcon_5wzGO7k$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Composer) obj, ((Integer) obj2).intValue());
   }
}
