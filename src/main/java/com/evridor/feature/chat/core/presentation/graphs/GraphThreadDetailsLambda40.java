/*
 * Binds an AppViewModel and a NavHostController to a four-argument function. It differs from
 * Lambda34, Lambda38, Lambda48 and Lambda49 only in the GraphThreadDetailsKt method it calls.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda40 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphThreadDetailsLambda40(AppViewModel appViewModel, NavHostController navigationController) {
        this.f$0 = appViewModel;
        this.f$1 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // A null fourth argument throws NullPointerException when unboxed, before the target is
        // reached.
        return GraphThreadDetailsKt.$r8$lambda$0dEGJVpqbYxql6TA2y_pJ9u_X7Q(this.f$0, this.f$1, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
