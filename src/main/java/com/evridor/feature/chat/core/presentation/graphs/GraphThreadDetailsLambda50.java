/*
 * Holds only a NavHostController and forwards it with the four call arguments, the Integer
 * unboxed, to graphThreadDetails$lambda$3, returning that method's result.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda50 implements Function4 {
    public final NavHostController f$0;

    public GraphThreadDetailsLambda50(NavHostController navigationController) {
        this.f$0 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Lambda37 takes the same captured value and arguments but calls a different target
        // method.
        return GraphThreadDetailsKt.graphThreadDetails$lambda$3(this.f$0, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
