package com.evridor.feature.referral.core.presentation.screens;

import app.fetch.cjs;
import app.fetch.eck;
import app.fetch.uvi;
import app.fetch.uvy;

/**
 * Three-argument variant: the first invoke argument is cast to cjs and passed after the six
 * captured values.
 */
public final class ReferralCodeScreenKt$$ExternalSyntheticLambda13 implements uvy {
   public final uvi f$0;
   public final GetOrGenerateReferralCodeViewModel.ScreenState f$1;
   public final String f$2;
   public final uvi f$3;
   public final uvi f$4;
   public final uvi f$5;

   public ReferralCodeScreenKt$$ExternalSyntheticLambda13(uvi retryAction, GetOrGenerateReferralCodeViewModel.ScreenState state, String code, uvi copyAction, uvi shareAction, uvi instagramAction) {
      this.f$0 = retryAction;
      this.f$1 = state;
      this.f$2 = code;
      this.f$3 = copyAction;
      this.f$4 = shareAction;
      this.f$5 = instagramAction;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changedFlags) {
      // The captured order starts with retryAction here but with state in Lambda14; keep each
      // class in step with its own target's parameter list.
      return ReferralCodeScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (cjs)scope, (eck)composer, ((Integer)changedFlags).intValue());
   }
}
