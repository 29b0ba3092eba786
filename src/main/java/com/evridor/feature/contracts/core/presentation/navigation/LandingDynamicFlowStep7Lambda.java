/*
 * Forwards each Function4 call to GraphContractKt.landingDynamicFlow$lambda$7 with three captured
 * references ahead of the scope, back stack entry, Composer and int. Their order is inquiry
 * callback view model, navigation controller, then app view model.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

public final class LandingDynamicFlowStep7Lambda implements Function4 {
    /**
     * This field order differs from LandingDynamicFlowStep3Lambda, which puts the app view model
     * first, so the constructor arguments must follow the order declared here.
     */
    public final InquiryCallbackViewModel f$0;
    public final NavHostController f$1;
    public final AppViewModel f$2;

    public LandingDynamicFlowStep7Lambda(InquiryCallbackViewModel inquiryCallbackViewModel, NavHostController contractNavigator, AppViewModel appViewModel) {
        this.f$0 = inquiryCallbackViewModel;
        this.f$1 = contractNavigator;
        this.f$2 = appViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // The three fields are passed exactly as stored, followed by the four cast arguments.
        return GraphContractKt.landingDynamicFlow$lambda$7(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) first, (NavBackStackEntry) second, (Composer) third, ((Integer) fourth).intValue());
    }
}
