/*
 * Captures an AppViewModel and the nav controller for a profile-wizard destination and forwards
 * each content call to a static GraphProfileWizardKt bridge.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphProfileWizardLambda11 implements Function4 {
    public final AppViewModel appViewModel;
    public final NavHostController builder;

    public GraphProfileWizardLambda11(AppViewModel appViewModel, NavHostController builder) {
        this.appViewModel = appViewModel;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The captured pair comes first, then p1 to p4 cast to scope, entry, composer and unboxed
        // int flags. A null p4 fails at intValue.
        return GraphProfileWizardKt.$r8$lambda$JBCUGI9tKAO43E4eVDLo2V4kuGo(appViewModel, builder, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
