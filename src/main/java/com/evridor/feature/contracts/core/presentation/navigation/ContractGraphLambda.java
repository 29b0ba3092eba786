/*
 * Adapts the four-argument Compose navigation callback to the paid-installments destination by
 * casting each argument and forwarding it to ContractGraphSingletons.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class ContractGraphLambda implements Function4 {
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Unboxes the change flags; an argument of any other type throws ClassCastException.
        return ContractGraphSingletons.paidInstallmentsContent((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
