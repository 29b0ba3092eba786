/*
 * Bridges a one-argument callback that receives a Long amount to GraphContractKt.onAmountChanged,
 * supplying the navigation controller and landing configuration fixed at construction.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractApplyLandingDynamic;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class GraphContractKt$$ExternalSyntheticLambda28 implements Function1 {
    public final NavHostController f$0;
    public final ContractApplyLandingDynamic f$1;

    public GraphContractKt$$ExternalSyntheticLambda28(NavHostController navigator, ContractApplyLandingDynamic contractApplyLandingDynamic) {
        this.f$0 = navigator;
        this.f$1 = contractApplyLandingDynamic;
    }

    @Override // fetch.Function1
    public final Object invoke(Object obj) {
        NavHostController navigator = this.f$0;
        ContractApplyLandingDynamic contractApplyLandingDynamic = this.f$1;
        // The Long is unboxed here, so a null amount throws NullPointerException before
        // onAmountChanged runs. Both captured values come from final fields set once in the
        // constructor.
        return GraphContractKt.onAmountChanged(navigator, contractApplyLandingDynamic, ((Long) obj).longValue());
    }
}
