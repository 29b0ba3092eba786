/*
 * Keeps a NavHostController and a ContractApplyDeterminedAmount. Given a Long, it forwards the
 * three values to a static GraphContractKt method and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractApplyDeterminedAmount;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphContractKt$$ExternalSyntheticLambda120 implements Function1 {
    public final NavHostController f$0;
    public final ContractApplyDeterminedAmount f$1;

    public GraphContractKt$$ExternalSyntheticLambda120(NavHostController contractNavigator, ContractApplyDeterminedAmount contractApplyDeterminedAmount) {
        this.f$0 = contractNavigator;
        this.f$1 = contractApplyDeterminedAmount;
    }

    /**
     * The Long is unboxed to long, so invoking with null throws NullPointerException instead of
     * reaching the delegate.
     */
    @Override
    public final Object invoke(Object value) {
        return GraphContractKt.$r8$lambda$xuBFDN9pPy1CqG_Oeg1cIc6vxXc(this.f$0, this.f$1, ((Long) value).longValue());
    }
}
