/*
 * Binds one navigation controller to paymentSourceEntry so the call fits a four-argument function.
 * Each invoke casts scope, back-stack entry, Composer and int in that order and passes them after
 * the controller.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda14 implements Function4 {
    public final NavHostController f$0;

    public GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda14(NavHostController navController) {
        this.f$0 = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The controller is the one given at construction for every call. The result is returned
        // unchanged, and a null int throws on unboxing.
        return GraphChangeMobileNumberDuplicatedKt.paymentSourceEntry(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
