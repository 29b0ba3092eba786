/*
 * Adapts the four-argument composable content call into a call on GraphContractListKt that also
 * passes the two captured view models.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class GraphContractListKt$$ExternalSyntheticLambda2 implements Function4 {
    /**
     * Captured view models, fixed when the object is built and passed on each call.
     */
    public final AppViewModel f$0;
    public final TotalDebtViewModel f$1;

    public GraphContractListKt$$ExternalSyntheticLambda2(AppViewModel appViewModel, TotalDebtViewModel totalDebtViewModel) {
        this.f$0 = appViewModel;
        this.f$1 = totalDebtViewModel;
    }

    @Override
    public final Object invoke(Object contentScope, Object backStackEntry, Object composer, Object changed) {
        return GraphContractListKt.$r8$lambda$deGy5NwkghnBh0dN4oMmlvYPM7w(this.f$0, this.f$1, (AnimatedContentScope) contentScope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
