/*
 * Keeps a NavHostController and a ContractApplyExpenseCredit. When called with a Long, it passes
 * the three values to a static GraphContractKt method and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractApplyExpenseCredit;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphContractKt$$ExternalSyntheticLambda133 implements Function1 {
    public final NavHostController f$0;
    public final ContractApplyExpenseCredit f$1;

    public GraphContractKt$$ExternalSyntheticLambda133(NavHostController contractNavigator, ContractApplyExpenseCredit contractApplyExpenseCredit) {
        this.f$0 = contractNavigator;
        this.f$1 = contractApplyExpenseCredit;
    }

    /**
     * The Long is unboxed to long, so a null argument throws NullPointerException before the
     * delegate runs.
     */
    @Override
    public final Object invoke(Object value) {
        return GraphContractKt.$r8$lambda$kt9wF5mcHrW_uEjNn_IUMujYVJA(this.f$0, this.f$1, ((Long) value).longValue());
    }
}
