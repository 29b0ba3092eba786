/*
 * Captures an AppViewModel and a NavHostController. Given an AnimatedContentScope, a
 * NavBackStackEntry, a Composer and an Integer, it forwards all six values to a
 * GraphThreadDetailsKt static method.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda34 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphThreadDetailsLambda34(AppViewModel appViewModel, NavHostController navigationController) {
        this.f$0 = appViewModel;
        this.f$1 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Lambda38, Lambda40, Lambda48 and Lambda49 capture the same pair but call different
        // targets, so the class chosen where it is created decides which target runs.
        return GraphThreadDetailsKt.$r8$lambda$y20_hKrzQwK45MsEpdbh6hh4Fvc(this.f$0, this.f$1, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
