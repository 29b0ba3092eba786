/*
 * Holds the single composable lambda used as the referral screen content. The lambda is created
 * once at class load under key 910387056 and reaches the navigation graph through its getter.
 */
package com.evridor.feature.referral.core.presentation.navigation;

import com.evridor.feature.referral.core.presentation.screens.ReferralCodeScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

public final class ComposableSingletons$GraphReferralKt {
    public static final ComposableSingletons$GraphReferralKt INSTANCE = new ComposableSingletons$GraphReferralKt();
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda$910387056 = (Function4) ComposableLambdaKt.composableLambdaInstance(910387056, false, new ComposableSingletons$GraphReferralKt$$ExternalSyntheticLambda0());

    /**
     * After null checks, ignores the scope and back-stack entry and draws ReferralCodeScreen. It
     * passes null with default mask 1, so the screen's first parameter takes its default value,
     * and 0 as the changed flags.
     */
    static final Unit lambda_910387056$lambda$0(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        ReferralCodeScreenKt.ReferralCodeScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Always returns the same instance, so every graph build reuses one lambda.
     */
    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$910387056$core() {
        return lambda$910387056;
    }
}
