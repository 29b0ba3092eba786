/*
 * Acts as a content adapter for a destination, forwarding each call's animated scope, back stack
 * entry, Composer and int to GraphContractKt.creditCardSingleOffer$lambda$2. The inquiry callback
 * view model and navigation controller stored at construction are passed first.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

public final class CreditCardSingleOfferStep2Lambda implements Function4 {
    public final InquiryCallbackViewModel f$0;
    public final NavHostController f$1;

    public CreditCardSingleOfferStep2Lambda(InquiryCallbackViewModel inquiryCallbackViewModel, NavHostController contractNavigator) {
        this.f$0 = inquiryCallbackViewModel;
        this.f$1 = contractNavigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Casts run left to right, so a wrong type in an earlier position throws before later
        // arguments are examined.
        return GraphContractKt.creditCardSingleOffer$lambda$2(this.f$0, this.f$1, (AnimatedContentScope) first, (NavBackStackEntry) second, (Composer) third, ((Integer) fourth).intValue());
    }
}
