/*
 * Builds the sheet's body as a three-argument function, pairing the fixed text and action with a
 * dismiss callback, Composer and flags that arrive on each call.
 */
package com.evridor.feature.profile.core.presentation.screens.jobeducation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Builds the bottom sheet content with the captured text and action.
public final class ForceBottomSheetInvoker implements Function3 {
   public final String text;
   public final Function0 action;

   public ForceBottomSheetInvoker(String text, Function0 action) {
      this.text = text;
      this.action = action;
   }

   @Override
   public final Object invoke(Object dismiss, Object composer, Object flags) {
      // The first argument must be a Function0, because it is cast and passed through as the
      // dismiss callback; a wrong type fails with ClassCastException before the helper runs.
      return JobAndEducationForceBottomSheetScreenKt.JobAndEducationForceBottomSheetScreen$lambda$1(this.text, this.action, (Function0)dismiss, (Composer)composer, ((Integer)flags).intValue());
   }
}
