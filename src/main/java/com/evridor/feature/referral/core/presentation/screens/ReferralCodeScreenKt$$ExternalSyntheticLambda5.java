/*
 * Captures a modifier, an enabled flag, the screen state, a code string, copy and share callbacks
 * and two ints. On invocation with a Composer and a boxed Integer, it forwards all eight plus
 * those two to ReferralCodeScreenKt.ReferralCard$lambda$1 and returns its result.
 */
package com.evridor.feature.referral.core.presentation.screens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralCodeScreenKt$$ExternalSyntheticLambda5 implements Function2 {
   public final Modifier f$0;
   public final boolean f$1;
   public final GetOrGenerateReferralCodeViewModel.ScreenState f$2;
   public final String f$3;
   public final Function0 f$4;
   public final Function0 f$5;
   public final int f$6;
   public final int f$7;

   public ReferralCodeScreenKt$$ExternalSyntheticLambda5(Modifier modifier, boolean enabled, GetOrGenerateReferralCodeViewModel.ScreenState state, String code, Function0 copyAction, Function0 shareAction, int changed, int defaults) {
      this.f$0 = modifier;
      this.f$1 = enabled;
      this.f$2 = state;
      this.f$3 = code;
      this.f$4 = copyAction;
      this.f$5 = shareAction;
      this.f$6 = changed;
      this.f$7 = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Arguments keep field order f$0 to f$7, then the Composer, then the unboxed flags; a
      // non-Integer second argument fails the cast.
      return ReferralCodeScreenKt.ReferralCard$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer)composer, ((Integer)changedFlags).intValue());
   }
}
