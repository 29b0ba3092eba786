/*
 * Holds an AppViewModel, an InquiryCallbackViewModel and a NavHostController. On invoke, it casts
 * its four arguments and forwards them after the three stored values to
 * GraphContractKt.incomeReceivedFlow$lambda$5, returning that result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda141 implements Function4 {
    public final AppViewModel f$0;
    public final InquiryCallbackViewModel f$1;
    public final NavHostController f$2;

    /**
     * Parameter order is AppViewModel, InquiryCallbackViewModel, controller, and invoke passes
     * them in that order. Swapping the two view models at construction would not compile, because
     * their types differ.
     */
    public GraphContractKt$$ExternalSyntheticLambda141(AppViewModel appViewModel, InquiryCallbackViewModel inquiryCallbackViewModel, NavHostController contractNavigator) {
        this.f$0 = appViewModel;
        this.f$1 = inquiryCallbackViewModel;
        this.f$2 = contractNavigator;
    }

    /**
     * The Integer is unboxed to int, so a null last argument throws NullPointerException before
     * the delegate is reached.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return GraphContractKt.incomeReceivedFlow$lambda$5(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
