/*
 * Holds a NavHostController and, on each Function4 invoke, forwards it with the four cast
 * arguments to a static method on GraphSecurityFactorsKt, returning that method's result.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphSecurityLambda19 implements Function4 {
    public final NavHostController f$0;

    public GraphSecurityLambda19(NavHostController navigationController) {
        this.f$0 = navigationController;
    }

    @Override
    public final Object invoke(Object animatedContentScope,
                               Object navBackStackEntry,
                               Object composer,
                               Object changed) {
        // The fourth argument must be a non-null Integer because it is unboxed to int before the
        // delegate call.
        return GraphSecurityFactorsKt.$r8$lambda$tnYAKuhpved4eJNuuRAyIs4bYNo(this.f$0, (AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
