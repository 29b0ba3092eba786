/*
 * Holds a SelectDestinationViewModel and a NavController and turns a four-argument invoke into a
 * call to a static GraphTransactionReportKt method. On the way, it casts the arguments to
 * AnimatedContentScope, NavBackStackEntry, Composer and an unboxed int.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;

public final class GraphTransactionReportKt$$ExternalSyntheticLambda19 implements Function4 {
    public final SelectDestinationViewModel f$0;
    public final NavController f$1;

    /**
     * The view model comes before the controller here, the reverse of ExternalSyntheticLambda18,
     * and invoke passes them on in this same order.
     */
    public GraphTransactionReportKt$$ExternalSyntheticLambda19(SelectDestinationViewModel selectDestinationViewModel, NavController navigationController) {
        this.f$0 = selectDestinationViewModel;
        this.f$1 = navigationController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return GraphTransactionReportKt.$r8$lambda$61BjF5qAycKtmqBM7GJylkvI_Gw(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
