/*
 * Adapts an untyped four-argument call into a call to
 * GraphCardRequestAddressFlowKt.graphCardLambda10, putting the NavController captured at
 * construction ahead of the caller's arguments.
 */
package com.evridor.feature.address.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;

public final class GraphCardRequestAddressFlowKt$$ExternalSyntheticLambda10 implements Function4 {
    public final NavController f$0;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are cast in the order scope, back-stack entry, composer, Integer; a wrong
        // type throws ClassCastException, and a null fourth argument fails when it is unboxed.
        return GraphCardRequestAddressFlowKt.graphCardLambda10(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }

    public GraphCardRequestAddressFlowKt$$ExternalSyntheticLambda10(NavController navigationController) {
        this.f$0 = navigationController;
    }
}
