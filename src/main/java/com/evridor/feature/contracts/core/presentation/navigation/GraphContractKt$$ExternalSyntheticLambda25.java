/*
 * Adapts a four-argument Function4 call into a call to
 * GraphContractKt.assuranceContractOffersList$lambda$4. The inquiry-callback view model,
 * navigation controller and app view model captured at construction go first, followed by the
 * animated scope, back-stack entry, composer and int the caller passes.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphContractKt$$ExternalSyntheticLambda25 implements Function4 {
    public final InquiryCallbackViewModel f$0;
    public final NavHostController f$1;
    public final AppViewModel f$2;

    public GraphContractKt$$ExternalSyntheticLambda25(InquiryCallbackViewModel inquiryCallbackViewModel, NavHostController navigator, AppViewModel appViewModel) {
        this.f$0 = inquiryCallbackViewModel;
        this.f$1 = navigator;
        this.f$2 = appViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts and Integer unboxing rely on callers passing arguments in exactly this order
        // and type. A mismatch throws ClassCastException, and a null fourth argument throws
        // NullPointerException.
        return GraphContractKt.assuranceContractOffersList$lambda$4(this.f$0, this.f$1, this.f$2,
                (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3,
                ((Integer) obj4).intValue());
    }
}
