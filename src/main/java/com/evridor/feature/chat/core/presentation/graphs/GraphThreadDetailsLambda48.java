/*
 * Turns an AppViewModel and a NavHostController into a four-argument function. It calls
 * graphThreadDetails$lambda$1 with those two values, followed by the scope, back stack entry,
 * Composer and unboxed Integer.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda48 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphThreadDetailsLambda48(AppViewModel appViewModel, NavHostController navigationController) {
        this.f$0 = appViewModel;
        this.f$1 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Lambda49 is the same apart from calling graphThreadDetails$lambda$2.
        return GraphThreadDetailsKt.graphThreadDetails$lambda$1(this.f$0, this.f$1, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
