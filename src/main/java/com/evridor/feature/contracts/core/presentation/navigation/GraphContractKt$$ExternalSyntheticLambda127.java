/*
 * Holds one NavHostController. When invoked, it casts its four arguments to AnimatedContentScope,
 * NavBackStackEntry, Composer and Integer, then calls GraphContractKt.contractPaymentFlow$lambda$4
 * with them and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda127 implements Function4 {
    public final NavHostController f$0;

    public GraphContractKt$$ExternalSyntheticLambda127(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }

    /**
     * A type mismatch in any argument throws ClassCastException before the delegate runs.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return GraphContractKt.contractPaymentFlow$lambda$4(this.f$0, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
