/*
 * Holds the arguments of one EnableTwoFactorComponent call so that its restart scope can run it
 * again. invoke receives the Composer and an int, unboxes them, and passes everything, along with
 * the stored changed and defaults masks, to EnableTwoFactorComponent$lambda$2.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.components;

import androidx.compose.ui.Modifier;

import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EnableTwoFactorComponentKt$$ExternalSyntheticLambda3 implements Function2 {
   public final Modifier modifier;
   public final String text;
   public final SecurityFactorsViewModel.ScreenState state;
   public final Function0 onClick;
   /**
    * changed and defaults are the masks the call was given, not recomputed ones. lambda$2
    * normalizes changed before it calls the component again.
    */
   public final int changed;
   public final int defaultsChanged;

   public EnableTwoFactorComponentKt$$ExternalSyntheticLambda3(Modifier modifier, String text,
           SecurityFactorsViewModel.ScreenState state, Function0 onClick, int changed, int defaultsChanged) {
      this.modifier = modifier;
      this.text = text;
      this.state = state;
      this.onClick = onClick;
      this.changed = changed;
      this.defaultsChanged = defaultsChanged;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      return EnableTwoFactorComponentKt.EnableTwoFactorComponent$lambda$2(modifier, text, state, onClick, changed, defaultsChanged, (Composer)var1, ((Integer)var2).intValue());
   }
}
