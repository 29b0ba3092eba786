/*
 * Wraps GraphContractKt.applyIncomeReceived as a Function1, so a caller that hands over a single
 * long reaches it with the stored navigation controller and income-received contract placed in
 * front.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractApplyIncomeReceived;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class ApplyIncomeReceivedLambda implements Function1 {
    public final NavHostController f$0;
    public final ContractApplyIncomeReceived f$1;

    public ApplyIncomeReceivedLambda(NavHostController contractNavigator, ContractApplyIncomeReceived contractApplyIncomeReceived) {
        this.f$0 = contractNavigator;
        this.f$1 = contractApplyIncomeReceived;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object first) {
        // Unboxing happens first, so a null argument throws NullPointerException and a non-Long
        // throws ClassCastException.
        long value = ((Long) first).longValue();
        return GraphContractKt.applyIncomeReceived(this.f$0, this.f$1, value);
    }
}
