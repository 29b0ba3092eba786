/*
 * Keeps a NavHostController and forwards it, with the cast scope, back-stack entry, Composer and
 * int, to GraphContractKt.incomeReceivedFlow$lambda$3. The delegate's result is returned as is.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda139 implements Function4 {
    public final NavHostController f$0;

    public GraphContractKt$$ExternalSyntheticLambda139(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }

    /**
     * The fourth argument is unboxed to int, so null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return GraphContractKt.incomeReceivedFlow$lambda$3(this.f$0, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
