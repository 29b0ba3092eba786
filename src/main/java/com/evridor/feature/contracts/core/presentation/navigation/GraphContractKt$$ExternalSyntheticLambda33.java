/*
 * Adapts a four-argument Kotlin function into a call to
 * GraphContractKt.landingDynamicFlow$lambda$2, passing the captured view model and flow state
 * first, then the arguments cast to AnimatedContentScope, NavBackStackEntry and Composer, and
 * finally the fourth unboxed from Integer.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import fetch.ContractFlowState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda33 implements Function4 {
    /**
     * Captured at construction and passed unchanged as the first argument on every invocation.
     */
    public final InquiryCallbackViewModel f$0;
    public final ContractFlowState f$1;

    public GraphContractKt$$ExternalSyntheticLambda33(InquiryCallbackViewModel inquiryCallbackViewModel, ContractFlowState contractFlowState) {
        this.f$0 = inquiryCallbackViewModel;
        this.f$1 = contractFlowState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // A null or non-Integer fourth argument throws while being unboxed, and wrongly typed
        // first three arguments throw ClassCastException before the call is made.
        return GraphContractKt.landingDynamicFlow$lambda$2(this.f$0, this.f$1, (AnimatedContentScope) first, (NavBackStackEntry) second, (Composer) third, ((Integer) fourth).intValue());
    }
}
