/*
 * Binds a NavHostController and a Boolean to a Function4 over a String, two Longs and a Boolean,
 * forwarded after the captured values to a GraphValidationKt helper.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphValidationLambda7 implements Function4 {
    public final NavHostController f$0;
    public final Boolean f$1;

    public GraphValidationLambda7(NavHostController navController, Boolean bool) {
        this.f$0 = navController;
        this.f$1 = bool;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Both Longs are unboxed and must be non-null; the two Booleans are passed on boxed.
        return GraphValidationKt.$r8$lambda$pIJ33BWHLX16nElQ6e2kJqOC3nE(this.f$0, this.f$1, (String) p1, ((Long) p2).longValue(), ((Long) p3).longValue(), (Boolean) p4);
    }
}
