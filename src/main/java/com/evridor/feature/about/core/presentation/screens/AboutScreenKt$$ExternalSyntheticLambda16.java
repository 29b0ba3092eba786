/*
 * Function2 that replays one BottomSection call. It captures a modifier, two booleans, two
 * strings, an ArrayList, a Function0 and two ints, and hands them in order to
 * AboutScreenKt.BottomSection$lambda$1 with the Composer and int from invoke.
 */
package com.evridor.feature.about.core.presentation.screens;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AboutScreenKt$$ExternalSyntheticLambda16 implements Function2 {
   public final Modifier f$0;
   public final boolean f$1;
   public final boolean f$2;
   public final String f$3;
   public final String f$4;
   public final ArrayList f$5;
   /**
    * The stored Function0 is passed along uncalled; only the target decides when it runs.
    */
   public final Function0 f$6;
   public final int f$7;
   public final int f$8;

   public AboutScreenKt$$ExternalSyntheticLambda16(Modifier modifier, boolean z, boolean z2, String str, String str2, ArrayList arrayList, Function0 function0, int i, int i2) {
      this.f$0 = modifier;
      this.f$1 = z;
      this.f$2 = z2;
      this.f$3 = str;
      this.f$4 = str2;
      this.f$5 = arrayList;
      this.f$6 = function0;
      this.f$7 = i;
      this.f$8 = i2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return AboutScreenKt.BottomSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
   }
}
