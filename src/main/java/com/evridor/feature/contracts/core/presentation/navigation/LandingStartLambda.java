/*
 * Supplies destination content by handing each call's animated scope, back stack entry, Composer
 * and int to GraphContractKt.landingStartContent, after the navigation controller captured at
 * construction.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

public final class LandingStartLambda implements Function4 {
    public final NavHostController f$0;

    public LandingStartLambda(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // The delegate's return value becomes the result of invoke unchanged.
        return GraphContractKt.landingStartContent(this.f$0, (AnimatedContentScope) first, (NavBackStackEntry) second, (Composer) third, ((Integer) fourth).intValue());
    }
}
