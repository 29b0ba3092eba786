/*
 * Forwards each Function4 call to GraphContractKt.creditCardSingleOffer$lambda$6, putting three
 * captured references in front of the per-call scope, back stack entry, Composer and int. In
 * order, these are the app view model, the inquiry callback view model and the navigation
 * controller.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

public final class CreditCardSingleOfferStep6Lambda implements Function4 {
    /**
     * Constructor parameters, fields and the arguments in invoke all use the same order, so f$0
     * through f$2 line up with the delegate's first three parameters.
     */
    public final AppViewModel f$0;
    public final InquiryCallbackViewModel f$1;
    public final NavHostController f$2;

    public CreditCardSingleOfferStep6Lambda(AppViewModel appViewModel, InquiryCallbackViewModel inquiryCallbackViewModel, NavHostController contractNavigator) {
        this.f$0 = appViewModel;
        this.f$1 = inquiryCallbackViewModel;
        this.f$2 = contractNavigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Only the four invoke arguments vary between calls; the three leading references are the
        // same on every call.
        return GraphContractKt.creditCardSingleOffer$lambda$6(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) first, (NavBackStackEntry) second, (Composer) third, ((Integer) fourth).intValue());
    }
}
