/*
 * Keeps a NavHostController. On invoke it forwards the controller and the cast arguments to
 * GraphContractKt.contractPaymentFlow$lambda$0 and returns that result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda123 implements Function4 {
    public final NavHostController f$0;

    public GraphContractKt$$ExternalSyntheticLambda123(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }

    /**
     * The other payment-flow callbacks cast their first argument to AnimatedContentScope, but this
     * one casts it to ColumnScope. The caller must therefore supply a ColumnScope, or a
     * ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return GraphContractKt.contractPaymentFlow$lambda$0(this.f$0, (ColumnScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
