/*
 * Holds a navigation controller and forwards each four-argument call to a static method of
 * GraphChangeMobileNumberKt, with the controller first, then the arguments cast to animation
 * scope, back stack entry, composer and int flags.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphChangeMobileNumberKt$$ExternalSyntheticLambda1 implements Function4 {
    public final NavHostController f$0;

    /**
     * The controller is captured once here and reused by every later invoke, so all calls drive
     * the same back stack.
     */
    public GraphChangeMobileNumberKt$$ExternalSyntheticLambda1(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // A wrongly typed argument throws ClassCastException, and the last argument must be a
        // non-null Integer because it is unboxed to int.
        return GraphChangeMobileNumberKt.$r8$lambda$9mGkSWYu9wUlPZEu_FWrbAFpqdI(this.f$0, (AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
