/*
 * Captures only the nav controller and forwards each composable content call to a static
 * GraphProfileWizardKt bridge.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphProfileWizardLambda12 implements Function4 {
    public final NavHostController builder;

    public GraphProfileWizardLambda12(NavHostController builder) {
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Casts p1 to p4 to scope, entry, composer and unboxed int flags. A wrong type throws
        // ClassCastException.
        return GraphProfileWizardKt.$r8$lambda$3isw2mvLqYkkhVeEdrT9ZMWtXTA(builder, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }

}
