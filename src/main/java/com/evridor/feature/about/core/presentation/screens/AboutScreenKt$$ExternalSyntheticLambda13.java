/*
 * Function3 taking a ColumnScope that keeps eleven captured values: a modifier, four strings, two
 * booleans, an ArrayList, a Function1, a nullable Boolean and a Context. On each invoke it passes
 * them, followed by the scope, Composer and int, to AboutScreenKt.ContentSection$lambda$0.
 */
package com.evridor.feature.about.core.presentation.screens;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AboutScreenKt$$ExternalSyntheticLambda13 implements Function3 {
   public final Modifier f$0;
   public final String f$1;
   public final boolean f$2;
   public final boolean f$3;
   public final String f$4;
   public final String f$5;
   public final ArrayList f$6;
   public final Function1 f$7;
   /**
    * Unlike the two primitive booleans, this boxed Boolean may hold null, and it reaches the
    * target unchanged.
    */
   public final Boolean f$8;
   public final String f$9;
   public final Context f$10;

   public AboutScreenKt$$ExternalSyntheticLambda13(Modifier modifier, String str, boolean z, boolean z2, String str2, String str3, ArrayList arrayList, Function1 function1, Boolean bool, String str4, Context context) {
      this.f$0 = modifier;
      this.f$1 = str;
      this.f$2 = z;
      this.f$3 = z2;
      this.f$4 = str2;
      this.f$5 = str3;
      this.f$6 = arrayList;
      this.f$7 = function1;
      this.f$8 = bool;
      this.f$9 = str4;
      this.f$10 = context;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      // No trailing int masks are captured here; the only flag value is the one the caller
      // supplies to invoke.
      return AboutScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
   }
}
