/*
 * Wraps a single NavHostController as a four-argument function. Each call places it in front of
 * the scope, back stack entry, Composer and unboxed Integer, and returns whatever the
 * GraphThreadDetailsKt target returns.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda37 implements Function4 {
    public final NavHostController f$0;

    public GraphThreadDetailsLambda37(NavHostController navigationController) {
        this.f$0 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Lambda50 has the same captured value and argument types but calls
        // graphThreadDetails$lambda$3 instead.
        return GraphThreadDetailsKt.$r8$lambda$Ew50HbALRyrdVtgEmFzhe7O2vxI(this.f$0, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
