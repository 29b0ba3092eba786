/*
 * Maps a Function3 call carrying two longs and a String onto
 * GraphContractKt.incomeReceivedOffersSelected, with the navigation controller and offers-list
 * contract captured at construction passed ahead of them.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractIncomeReceivedOffersList;

import kotlin.jvm.functions.Function3;
import androidx.navigation.NavHostController;

public final class IncomeReceivedOffersSelectedLambda implements Function3 {
    public final NavHostController f$0;
    public final ContractIncomeReceivedOffersList f$1;

    public IncomeReceivedOffersSelectedLambda(NavHostController contractNavigator, ContractIncomeReceivedOffersList contractIncomeReceivedOffersList) {
        this.f$0 = contractNavigator;
        this.f$1 = contractIncomeReceivedOffersList;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        long firstValue = ((Long) first).longValue();
        // first and second must both be non-null Longs. For example, invoke(5L, 10L, "x") forwards
        // 5 and 10 as longs, followed by "x".
        return GraphContractKt.incomeReceivedOffersSelected(this.f$0, this.f$1, firstValue, ((Long) second).longValue(), (String) third);
    }
}
