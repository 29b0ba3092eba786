/*
 * Captures a modifier, a click callback and two ints, and on invocation forwards them with the
 * Composer and unboxed flags to ReferralCodeScreenKt.WepodInstagramButton$lambda$2.
 */
package com.evridor.feature.referral.core.presentation.screens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralCodeScreenKt$$ExternalSyntheticLambda2 implements Function2 {
   public final Modifier f$0;
   public final Function0 f$1;
   public final int f$2;
   public final int f$3;

   public ReferralCodeScreenKt$$ExternalSyntheticLambda2(Modifier modifier, Function0 onClick, int changed, int defaults) {
      this.f$0 = modifier;
      this.f$1 = onClick;
      this.f$2 = changed;
      this.f$3 = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // A second argument that is not an Integer fails the cast, and null fails on unboxing.
      return ReferralCodeScreenKt.WepodInstagramButton$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, (Composer)composer, ((Integer)changedFlags).intValue());
   }
}
