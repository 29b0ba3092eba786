/*
 * Adapts a one-argument Kotlin callback into a call to GraphContractKt.applyCreditCardSingleOffer,
 * holding the navigation controller and offer contract captured at construction and supplying the
 * long received on each invoke.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractApplyCreditCardSingleOffer;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class ApplyCreditCardSingleOfferLambda implements Function1 {
    public final NavHostController f$0;
    public final ContractApplyCreditCardSingleOffer f$1;

    public ApplyCreditCardSingleOfferLambda(NavHostController contractNavigator, ContractApplyCreditCardSingleOffer contractApplyCreditCardSingleOffer) {
        this.f$0 = contractNavigator;
        this.f$1 = contractApplyCreditCardSingleOffer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object first) {
        // The argument must be a boxed Long, so a null or a value of another type fails here with
        // an exception before any navigation call is made.
        long value = ((Long) first).longValue();
        return GraphContractKt.applyCreditCardSingleOffer(this.f$0, this.f$1, value);
    }
}
