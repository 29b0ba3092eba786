/*
 * Captures a ClientConfigurationViewModel, an AppViewModel and a NavHostController so they can be
 * passed along with the arguments of an untyped Function4. Invoke casts the arguments to
 * AnimatedContentScope, NavBackStackEntry, Composer and Integer and forwards everything to a
 * GraphValidationKt helper.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphValidationLambda2 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final AppViewModel f$1;
    public final NavHostController f$2;

    public GraphValidationLambda2(ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, NavHostController navController) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = appViewModel;
        this.f$2 = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Captured values go first, in field order, followed by the four arguments; this order
        // must match the helper's parameter list.
        return GraphValidationKt.$r8$lambda$p5Zz5XpHtwip5EcweE0AlnREzMo(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
