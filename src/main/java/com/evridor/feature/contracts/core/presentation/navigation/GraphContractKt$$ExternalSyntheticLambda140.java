/*
 * Holds an InquiryCallbackViewModel and a NavHostController. When invoked, it casts its four
 * arguments and passes them after the two stored values to
 * GraphContractKt.incomeReceivedFlow$lambda$4, returning that method's result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda140 implements Function4 {
    public final InquiryCallbackViewModel f$0;
    public final NavHostController f$1;

    /**
     * The view model and controller are kept in constructor order, and invoke forwards them in
     * that same order.
     */
    public GraphContractKt$$ExternalSyntheticLambda140(InquiryCallbackViewModel inquiryCallbackViewModel, NavHostController contractNavigator) {
        this.f$0 = inquiryCallbackViewModel;
        this.f$1 = contractNavigator;
    }

    /**
     * Casting happens before delegation. A mismatched type throws ClassCastException, and a null
     * last argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return GraphContractKt.incomeReceivedFlow$lambda$4(this.f$0, this.f$1, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
