/*
 * A Function4 adapter that casts its four arguments to an AnimatedContentScope, a
 * NavBackStackEntry, a Composer and an unboxed int. It passes them to the referral screen body in
 * ComposableSingletons$GraphReferralKt.
 */
package com.evridor.feature.referral.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;

public final /* synthetic */ class ComposableSingletons$GraphReferralKt$$ExternalSyntheticLambda0 implements Function4 {
    @Override // app.fetch.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return ComposableSingletons$GraphReferralKt.lambda_910387056$lambda$0((AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
