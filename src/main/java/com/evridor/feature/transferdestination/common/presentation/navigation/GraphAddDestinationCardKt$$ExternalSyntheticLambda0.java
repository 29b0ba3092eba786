/*
 * Holds the view model and navigation controller captured for the add-destination-card route
 * content. It forwards each four-argument navigation content call to GraphAddDestinationCardKt,
 * casting the animation scope, back stack entry and composer, and unboxing the change flags.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphAddDestinationCardKt$$ExternalSyntheticLambda0 implements Function4 {
    /**
     * f$0 and f$1 are fixed at construction and passed unchanged on every invoke.
     */
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphAddDestinationCardKt$$ExternalSyntheticLambda0(AppViewModel viewModel, NavHostController navigationActions) {
        this.f$0 = viewModel;
        this.f$1 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return GraphAddDestinationCardKt.$r8$lambda$12qaeLdK6nn1FhuAwmlDnTFHJrA(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
