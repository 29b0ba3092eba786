/*
 * Function2 that replays one ContentSection call. Its ten captured values and two trailing ints
 * go, in order, to AboutScreenKt.ContentSection$lambda$1, along with the Composer and int given to
 * invoke.
 */
package com.evridor.feature.about.core.presentation.screens;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AboutScreenKt$$ExternalSyntheticLambda14 implements Function2 {
   public final Modifier f$0;
   public final boolean f$1;
   public final String f$2;
   /**
    * The only field here that can carry null among the flags, since the other two booleans are
    * primitives.
    */
   public final Boolean f$3;
   public final String f$4;
   public final String f$5;
   public final String f$6;
   public final boolean f$7;
   public final ArrayList f$8;
   public final Function1 f$9;
   public final int f$10;
   public final int f$11;

   public AboutScreenKt$$ExternalSyntheticLambda14(Modifier modifier, boolean z, String str, Boolean bool, String str2, String str3, String str4, boolean z2, ArrayList arrayList, Function1 function1, int i, int i2) {
      this.f$0 = modifier;
      this.f$1 = z;
      this.f$2 = str;
      this.f$3 = bool;
      this.f$4 = str2;
      this.f$5 = str3;
      this.f$6 = str4;
      this.f$7 = z2;
      this.f$8 = arrayList;
      this.f$9 = function1;
      this.f$10 = i;
      this.f$11 = i2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Field order differs from AboutScreenKt$$ExternalSyntheticLambda13 even where the types
      // overlap, so each adapter must follow its own target's parameter list.
      return AboutScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Composer) obj, ((Integer) obj2).intValue());
   }
}
