/*
 * Wraps a NavHostController as a Function4 whose invoke passes the controller, then its own four
 * arguments, to a static helper in GraphValidationKt and returns that result.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphValidationLambda11 implements Function4 {
    public final NavHostController f$0;

    public GraphValidationLambda11(NavHostController navController) {
        this.f$0 = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The fourth argument is unboxed to a primitive int, so it must be a non-null Integer.
        return GraphValidationKt.$r8$lambda$bNbQKq0BXP_27kBtBeOX_xUxH8I(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
