/*
 * Keeps one NavController. On a four-argument invoke, it passes the controller, the cast
 * AnimatedContentScope, NavBackStackEntry and Composer, and the unboxed Integer to a static
 * GraphTransactionReportKt method.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;

public final class GraphTransactionReportKt$$ExternalSyntheticLambda20 implements Function4 {
    public final NavController f$0;

    public GraphTransactionReportKt$$ExternalSyntheticLambda20(NavController navigationController) {
        this.f$0 = navigationController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // An argument of the wrong type throws ClassCastException here, and a null Integer throws
        // NullPointerException on unboxing.
        return GraphTransactionReportKt.$r8$lambda$oiY28qo3lIMoVyD08f6s053E91c(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
