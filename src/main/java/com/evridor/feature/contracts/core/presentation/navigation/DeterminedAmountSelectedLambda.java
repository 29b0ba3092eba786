/*
 * Adapts GraphContractKt.determinedAmountSelected to a Function3 taking two longs and a String,
 * with the navigation controller and determined-amount contract fixed at construction and placed
 * before them.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractDeterminedAmount;

import kotlin.jvm.functions.Function3;
import androidx.navigation.NavHostController;

public final class DeterminedAmountSelectedLambda implements Function3 {
    public final NavHostController f$0;
    public final ContractDeterminedAmount f$1;

    public DeterminedAmountSelectedLambda(NavHostController contractNavigator, ContractDeterminedAmount contractDeterminedAmount) {
        this.f$0 = contractNavigator;
        this.f$1 = contractDeterminedAmount;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        long firstValue = ((Long) first).longValue();
        // first and second are unboxed as Longs and third is cast to String, in that order. A null
        // third is passed through, while a null long throws.
        return GraphContractKt.determinedAmountSelected(this.f$0, this.f$1, firstValue, ((Long) second).longValue(), (String) third);
    }
}
