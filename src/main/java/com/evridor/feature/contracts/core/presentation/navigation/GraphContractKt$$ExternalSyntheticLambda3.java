/*
 * Forwards a Function4 call to GraphContractKt.determinedAmountFlow$lambda$2, placing the
 * navigation controller captured at construction first.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphContractKt$$ExternalSyntheticLambda3 implements Function4 {
    public final NavHostController f$0;

    public GraphContractKt$$ExternalSyntheticLambda3(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped as Object, so each is cast to the animated scope, back-stack
        // entry, composer and int the target expects, in that fixed order.
        return GraphContractKt.determinedAmountFlow$lambda$2(this.f$0,
                (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3,
                ((Integer) obj4).intValue());
    }
}
