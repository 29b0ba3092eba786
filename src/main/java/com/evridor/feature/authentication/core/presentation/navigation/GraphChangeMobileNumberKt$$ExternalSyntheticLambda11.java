/*
 * Keeps a navigation controller and routes each four-argument call, cast to animation scope, back
 * stack entry, composer and int flags, to a static method of GraphChangeMobileNumberKt, with the
 * controller prepended.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphChangeMobileNumberKt$$ExternalSyntheticLambda11 implements Function4 {
    public final NavHostController f$0;

    /**
     * The controller passed here is the only captured state and is shared by every call to invoke.
     */
    public GraphChangeMobileNumberKt$$ExternalSyntheticLambda11(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The last argument is unboxed, so passing null there throws before the target method is
        // reached.
        return GraphChangeMobileNumberKt.$r8$lambda$Axg89NZPQn8_1ZH13cuHfkpq0_Y(this.f$0, (AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
