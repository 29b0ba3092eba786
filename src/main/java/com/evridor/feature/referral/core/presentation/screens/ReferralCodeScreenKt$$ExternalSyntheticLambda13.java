/*
 * Captures a retry callback, the screen state, a code string and callbacks for copy, share and
 * Instagram. It implements a three-argument function whose first argument is PaddingValues, and
 * passes everything to ReferralCodeScreenKt.ContentSection$lambda$0.
 */
package com.evridor.feature.referral.core.presentation.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ReferralCodeScreenKt$$ExternalSyntheticLambda13 implements Function3 {
   public final Function0 f$0;
   public final GetOrGenerateReferralCodeViewModel.ScreenState f$1;
   public final String f$2;
   public final Function0 f$3;
   public final Function0 f$4;
   public final Function0 f$5;

   public ReferralCodeScreenKt$$ExternalSyntheticLambda13(Function0 retryAction, GetOrGenerateReferralCodeViewModel.ScreenState state, String code, Function0 copyAction, Function0 shareAction, Function0 instagramAction) {
      this.f$0 = retryAction;
      this.f$1 = state;
      this.f$2 = code;
      this.f$3 = copyAction;
      this.f$4 = shareAction;
      this.f$5 = instagramAction;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changedFlags) {
      // The first argument is cast to PaddingValues and the second to Composer, and the third is
      // unboxed from Integer. Any other types throw ClassCastException, and a null third argument
      // throws on unboxing.
      return ReferralCodeScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (PaddingValues)scope, (Composer)composer, ((Integer)changedFlags).intValue());
   }
}
