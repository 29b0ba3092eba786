/*
 * Forwards a three-argument call to a static method of GraphContractKt, putting the captured
 * navigation controller and ContractPayment first and unboxing the two Long arguments.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractPayment;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphContractKt$$ExternalSyntheticLambda90 implements Function3 {
    public final NavHostController f$0;
    public final ContractPayment f$1;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is a String, while p2 and p3 are unboxed, so null for either of them throws
        // NullPointerException.
        return GraphContractKt.$r8$lambda$__tD_EyV3d_CgfijKk9dIDaBMcc(this.f$0, this.f$1, (String) p1, ((Long) p2).longValue(), ((Long) p3).longValue());
    }

    public GraphContractKt$$ExternalSyntheticLambda90(NavHostController contractNavigator, ContractPayment contractPayment) {
        this.f$0 = contractNavigator;
        this.f$1 = contractPayment;
    }
}
