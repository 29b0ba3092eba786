/*
 * Binds one navigation controller to invoiceEntry so the call fits a four-argument function. Each
 * invoke casts scope, back-stack entry, Composer and int and passes them after the controller.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda12 implements Function4 {
    public final NavHostController f$0;

    public GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda12(NavHostController navController) {
        this.f$0 = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every call reuses the controller stored at construction. A mismatched argument type
        // throws ClassCastException, and a null int throws on unboxing.
        return GraphChangeMobileNumberDuplicatedKt.invoiceEntry(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
