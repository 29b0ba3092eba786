/*
 * Lets a four-argument callback call a static method of GraphContractKt with the stored navigation
 * controller and ContractPayLoanPreSettlementConfirm first, followed by the call's own Boolean,
 * long and two Strings.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractPayLoanPreSettlementConfirm;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda86 implements Function4 {
    public final NavHostController f$0;
    public final ContractPayLoanPreSettlementConfirm f$1;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The order is fixed: p1 Boolean, p2 Long, then two Strings. A caller that swaps them gets
        // ClassCastException at these casts.
        return GraphContractKt.$r8$lambda$shShnKKDpnwv_eQy2sbWLJJZUic(this.f$0, this.f$1, (Boolean) p1, ((Long) p2).longValue(), (String) p3, (String) p4);
    }

    public GraphContractKt$$ExternalSyntheticLambda86(NavHostController contractNavigator, ContractPayLoanPreSettlementConfirm contractPayLoanPreSettlementConfirm) {
        this.f$0 = contractNavigator;
        this.f$1 = contractPayLoanPreSettlementConfirm;
    }
}
