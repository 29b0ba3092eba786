/*
 * Captures a navigation controller and hands each four-argument call to
 * graphChangeMobileNumber$lambda$1, passing the controller first and casting the rest to animation
 * scope, back stack entry, composer and int flags.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphChangeMobileNumberKt$$ExternalSyntheticLambda10 implements Function4 {
    public final NavHostController f$0;

    /**
     * One instance keeps one controller, so each call made through it navigates on the same
     * controller.
     */
    public GraphChangeMobileNumberKt$$ExternalSyntheticLambda10(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The casts fail fast with ClassCastException on a mismatched argument, and a null change
        // value fails when unboxed to int.
        return GraphChangeMobileNumberKt.graphChangeMobileNumber$lambda$1(this.f$0, (AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
