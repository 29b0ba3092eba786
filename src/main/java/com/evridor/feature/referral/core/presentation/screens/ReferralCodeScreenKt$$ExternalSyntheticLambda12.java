/*
 * Captures a modifier, an enabled flag, a code string, a copy callback and two int values. When
 * invoked with a Composer and a boxed Integer, it forwards them in that order to
 * ReferralCodeScreenKt.InviteCodeSection$lambda$1 and returns its result.
 */
package com.evridor.feature.referral.core.presentation.screens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralCodeScreenKt$$ExternalSyntheticLambda12 implements Function2 {
   public final Modifier f$0;
   public final boolean f$1;
   public final String f$2;
   public final Function0 f$3;
   public final int f$4;
   public final int f$5;

   public ReferralCodeScreenKt$$ExternalSyntheticLambda12(Modifier modifier, boolean enabled, String code, Function0 onCopy, int changed, int defaults) {
      this.f$0 = modifier;
      this.f$1 = enabled;
      this.f$2 = code;
      this.f$3 = onCopy;
      this.f$4 = changed;
      this.f$5 = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Captured values go first in field order, then the cast Composer and the unboxed flags; a
      // non-Integer second argument fails the cast.
      return ReferralCodeScreenKt.InviteCodeSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer)composer, ((Integer)changedFlags).intValue());
   }
}
