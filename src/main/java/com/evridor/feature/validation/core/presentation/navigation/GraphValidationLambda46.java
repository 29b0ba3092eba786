/*
 * Captures an AppViewModel, a NavHostController and a ClientConfigurationViewModel, in that order,
 * and forwards them with the four Function4 arguments to a GraphValidationKt helper.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphValidationLambda46 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;
    public final ClientConfigurationViewModel f$2;

    public GraphValidationLambda46(AppViewModel appViewModel, NavHostController navController, ClientConfigurationViewModel clientConfigurationViewModel) {
        this.f$0 = appViewModel;
        this.f$1 = navController;
        this.f$2 = clientConfigurationViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The controller is passed second, between the two view models, matching the field order;
        // the four arguments follow, cast to AnimatedContentScope, NavBackStackEntry, Composer and
        // Integer.
        return GraphValidationKt.$r8$lambda$3QqILcO1YCU_Gn0pUe_9UaDayfM(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
