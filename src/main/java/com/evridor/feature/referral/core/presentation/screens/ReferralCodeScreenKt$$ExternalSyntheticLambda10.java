/*
 * Captures a view model and two int values, then, when invoked with a Composer and a boxed
 * Integer, passes all five to ReferralCodeScreenKt.ReferralCodeScreen$lambda$5 and returns its
 * result.
 */
package com.evridor.feature.referral.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ReferralCodeScreenKt$$ExternalSyntheticLambda10 implements Function2 {
   public final GetOrGenerateReferralCodeViewModel f$0;
   public final int f$1;
   public final int f$2;

   public ReferralCodeScreenKt$$ExternalSyntheticLambda10(GetOrGenerateReferralCodeViewModel viewModel, int changed, int defaults) {
      this.f$0 = viewModel;
      this.f$1 = changed;
      this.f$2 = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The second argument must be an Integer: another type fails the cast, and null fails on
      // unboxing.
      return ReferralCodeScreenKt.ReferralCodeScreen$lambda$5(this.f$0, this.f$1, this.f$2, (Composer)composer, ((Integer)changedFlags).intValue());
   }
}
