/*
 * Bundles an AppViewModel, an InquiryCallbackViewModel and a navigation controller into a
 * four-argument callback. Its invoke hands them, in that order, plus the animation scope,
 * back-stack entry, Composer and an unboxed int, to
 * GraphContractKt.contractOfferListFlow$lambda$4.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda88 implements Function4 {
    public final AppViewModel f$0;
    public final InquiryCallbackViewModel f$1;
    public final NavHostController f$2;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The captured values go first and the call's arguments after, matching the target's
        // parameter order. The int comes from unboxing p4, so p4 must not be null.
        return GraphContractKt.contractOfferListFlow$lambda$4(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }

    public GraphContractKt$$ExternalSyntheticLambda88(AppViewModel appViewModel, InquiryCallbackViewModel inquiryCallbackViewModel, NavHostController contractNavigator) {
        this.f$0 = appViewModel;
        this.f$1 = inquiryCallbackViewModel;
        this.f$2 = contractNavigator;
    }
}
