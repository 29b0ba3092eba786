/*
 * Function2 that stores a modifier, a string and two ints from one InformationSection call. It
 * replays them through AboutScreenKt.InformationSection$lambda$2 with each Composer and int it
 * receives.
 */
package com.evridor.feature.about.core.presentation.screens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AboutScreenKt$$ExternalSyntheticLambda18 implements Function2 {
   public final Modifier f$0;
   public final String f$1;
   public final int f$2;
   public final int f$3;

   public AboutScreenKt$$ExternalSyntheticLambda18(Modifier modifier, String str, int i, int i2) {
      this.f$0 = modifier;
      this.f$1 = str;
      this.f$2 = i;
      this.f$3 = i2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return AboutScreenKt.InformationSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
   }
}
