/*
 * Captures an AppViewModel and then a NavHostController, like Lambda34, but sends each
 * four-argument call to a different GraphThreadDetailsKt static method, with the Integer unboxed.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda38 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphThreadDetailsLambda38(AppViewModel appViewModel, NavHostController navigationController) {
        this.f$0 = appViewModel;
        this.f$1 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The casts happen before the call, so an argument of the wrong type throws
        // ClassCastException here rather than inside the target.
        return GraphThreadDetailsKt.$r8$lambda$1hJbna0Vf1m86y5lBNoUjzxCTNg(this.f$0, this.f$1, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
