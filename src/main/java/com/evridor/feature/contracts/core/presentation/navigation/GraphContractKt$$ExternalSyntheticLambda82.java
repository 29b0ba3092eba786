/*
 * Holds a navigation controller and a ContractOfferList, and on each two-argument call forwards
 * both, then the unboxed long and the String, to one static method of GraphContractKt, returning
 * whatever it returns.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractOfferList;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class GraphContractKt$$ExternalSyntheticLambda82 implements Function2 {
    public final NavHostController f$0;
    public final ContractOfferList f$1;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null p1 fails on unboxing with NullPointerException before the target is reached.
        return GraphContractKt.$r8$lambda$fvDKmN_tt_P6mPmMR527kPmHf6o(this.f$0, this.f$1, ((Long) p1).longValue(), (String) p2);
    }

    public GraphContractKt$$ExternalSyntheticLambda82(NavHostController contractNavigator, ContractOfferList contractOfferList) {
        this.f$0 = contractNavigator;
        this.f$1 = contractOfferList;
    }
}
