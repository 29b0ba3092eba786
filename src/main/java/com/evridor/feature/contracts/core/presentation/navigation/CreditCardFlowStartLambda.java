/*
 * Feeds GraphContractKt.creditCardFlowStartContent from a Function4 call, placing the app view
 * model and navigation controller captured at construction before the scope, back stack entry,
 * Composer and int of each invocation.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

public final class CreditCardFlowStartLambda implements Function4 {
    /**
     * Both captured references are final and set once, so every invocation uses the same view
     * model and controller instances.
     */
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public CreditCardFlowStartLambda(AppViewModel appViewModel, NavHostController contractNavigator) {
        this.f$0 = appViewModel;
        this.f$1 = contractNavigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // The delegate's result is returned unchanged as the Function4 result.
        return GraphContractKt.creditCardFlowStartContent(this.f$0, this.f$1, (AnimatedContentScope) first, (NavBackStackEntry) second, (Composer) third, ((Integer) fourth).intValue());
    }
}
