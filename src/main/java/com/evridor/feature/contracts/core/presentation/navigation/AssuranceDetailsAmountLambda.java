/*
 * Bridges a Function1 callback to GraphContractKt.assuranceDetailsAmountSelected, placing the
 * captured navigation controller and assurance details before the long that the callback receives.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.AssuranceContractDetails;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class AssuranceDetailsAmountLambda implements Function1 {
    public final NavHostController f$0;
    public final AssuranceContractDetails f$1;

    public AssuranceDetailsAmountLambda(NavHostController contractNavigator, AssuranceContractDetails assuranceContractDetails) {
        this.f$0 = contractNavigator;
        this.f$1 = assuranceContractDetails;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object first) {
        long value = ((Long) first).longValue();
        // The delegate's result is returned as is, so the Function1 result is whatever
        // assuranceDetailsAmountSelected yields.
        return GraphContractKt.assuranceDetailsAmountSelected(this.f$0, this.f$1, value);
    }
}
