/*
 * Holds an InquiryCallbackViewModel, an AppViewModel and a NavHostController. On invoke, it casts
 * its four arguments and forwards them after the stored values to
 * GraphContractKt.assuranceContractOffersList$lambda$0, returning that result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda20 implements Function4 {
    public final InquiryCallbackViewModel f$0;
    public final AppViewModel f$1;
    public final NavHostController f$2;

    /**
     * Here the InquiryCallbackViewModel comes first and the AppViewModel second, the reverse of
     * the determined-amount and income-received callbacks. Constructor order must match what the
     * delegate expects.
     */
    public GraphContractKt$$ExternalSyntheticLambda20(InquiryCallbackViewModel inquiryCallbackViewModel, AppViewModel appViewModel, NavHostController contractNavigator) {
        this.f$0 = inquiryCallbackViewModel;
        this.f$1 = appViewModel;
        this.f$2 = contractNavigator;
    }

    /**
     * A wrong argument type throws ClassCastException, and a null Integer throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return GraphContractKt.assuranceContractOffersList$lambda$0(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
