/*
 * Function2 that stores the arguments of one AboutScreen call (a ClientConfigurationViewModel, a
 * flag, the AppViewModel and two ints). Each time it is invoked with a Composer and an int, it
 * replays them through AboutScreenKt.AboutScreen$lambda$5.
 */
package com.evridor.feature.about.core.presentation.screens;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AboutScreenKt$$ExternalSyntheticLambda10 implements Function2 {
   public final ClientConfigurationViewModel f$0;
   public final boolean f$1;
   public final AppViewModel f$2;
   public final int f$3;
   public final int f$4;

   public AboutScreenKt$$ExternalSyntheticLambda10(ClientConfigurationViewModel clientConfigurationViewModel, boolean z, AppViewModel appViewModel, int i, int i2) {
      this.f$0 = clientConfigurationViewModel;
      this.f$1 = z;
      this.f$2 = appViewModel;
      this.f$3 = i;
      this.f$4 = i2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The second argument is unboxed here, so a null value or a non-Composer first argument
      // fails before the target runs.
      return AboutScreenKt.AboutScreen$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
   }
}
