/*
 * Has the same shape as ExternalSyntheticLambda20 but calls a different static
 * GraphTransactionReportKt method. The stored NavController comes first, followed by the four
 * invoke arguments cast in their given order.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;

public final class GraphTransactionReportKt$$ExternalSyntheticLambda21 implements Function4 {
    public final NavController f$0;

    public GraphTransactionReportKt$$ExternalSyntheticLambda21(NavController navigationController) {
        this.f$0 = navigationController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The target method's return value is handed back as is, so the caller gets whatever that
        // method yields.
        return GraphTransactionReportKt.$r8$lambda$STsiydc4US2J_2kg46_yJ33iTJk(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
