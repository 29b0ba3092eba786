/*
 * Binds an AppViewModel and a NavHostController so that each four-argument call reaches
 * graphThreadDetails$lambda$2 with those two values first.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda49 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphThreadDetailsLambda49(AppViewModel appViewModel, NavHostController navigationController) {
        this.f$0 = appViewModel;
        this.f$1 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Casting p0 to AnimatedContentScope or p1 to NavBackStackEntry throws ClassCastException
        // for any other type. The Integer must be non-null.
        return GraphThreadDetailsKt.graphThreadDetails$lambda$2(this.f$0, this.f$1, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
