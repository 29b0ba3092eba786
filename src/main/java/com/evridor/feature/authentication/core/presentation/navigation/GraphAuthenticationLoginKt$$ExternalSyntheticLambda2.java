/*
 * Binds the navigation controller to the LoginMobile destination's content callback. invoke casts
 * the animated scope, back stack entry and composer, unboxes the change flags and forwards them to
 * lambdaBuildLoginMobile, which shows the mobile-number screen and wires its submit action to the
 * OtpCode route.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphAuthenticationLoginKt$$ExternalSyntheticLambda2 implements Function4 {
    public final NavHostController f$0;

    public GraphAuthenticationLoginKt$$ExternalSyntheticLambda2(NavHostController navController) {
        this.f$0 = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return GraphAuthenticationLoginKt.lambdaBuildLoginMobile(this.f$0, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
