/*
 * Captures the screen state, a code string, four callbacks and an int. When invoked with a
 * Composer and a boxed Integer, it forwards them to ReferralCodeScreenKt.ContentSection$lambda$1
 * and returns that result.
 */
package com.evridor.feature.referral.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralCodeScreenKt$$ExternalSyntheticLambda14 implements Function2 {
   public final GetOrGenerateReferralCodeViewModel.ScreenState f$0;
   public final String f$1;
   public final Function0 f$2;
   public final Function0 f$3;
   public final Function0 f$4;
   public final Function0 f$5;
   public final int f$6;

   /**
    * Here the state comes before the retry callback, unlike
    * ReferralCodeScreenKt$$ExternalSyntheticLambda13, so callers must pass arguments in this
    * constructor's order or the callbacks are swapped.
    */
   public ReferralCodeScreenKt$$ExternalSyntheticLambda14(GetOrGenerateReferralCodeViewModel.ScreenState state, String code, Function0 retryAction, Function0 copyAction, Function0 shareAction, Function0 instagramAction, int changed) {
      this.f$0 = state;
      this.f$1 = code;
      this.f$2 = retryAction;
      this.f$3 = copyAction;
      this.f$4 = shareAction;
      this.f$5 = instagramAction;
      this.f$6 = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The seven captured values go first, then the Composer and the unboxed flags.
      return ReferralCodeScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer)composer, ((Integer)changedFlags).intValue());
   }
}
