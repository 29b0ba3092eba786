/*
 * Serves as a four-argument composable content callback: it passes its navigation controller, the
 * animation scope, the back-stack entry, the Composer and the Integer unboxed to an int into
 * GraphContractKt.contractLoanInstallmentsFlow$lambda$0 and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda87 implements Function4 {
    public final NavHostController f$0;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return GraphContractKt.contractLoanInstallmentsFlow$lambda$0(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }

    public GraphContractKt$$ExternalSyntheticLambda87(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }
}
