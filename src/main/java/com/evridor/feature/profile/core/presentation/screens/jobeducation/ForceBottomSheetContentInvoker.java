/*
 * Captures the action and change mask so that JobAndEducationForceBottomSheetScreen can run again
 * through a two-argument function object, with the Composer and flags supplied on each invoke.
 */
package com.evridor.feature.profile.core.presentation.screens.jobeducation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes JobAndEducationForceBottomSheetScreen with its captured arguments.
public final class ForceBottomSheetContentInvoker implements Function2 {
   public final Function0 action;
   public final int changed;

   public ForceBottomSheetContentInvoker(Function0 action, int changed) {
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The Composer and Integer casts fail with ClassCastException on other types, and unboxing a
      // null flags value throws NullPointerException.
      return JobAndEducationForceBottomSheetScreenKt.JobAndEducationForceBottomSheetScreen$lambda$2(this.action, this.changed, (Composer)composer, ((Integer)flags).intValue());
   }
}
