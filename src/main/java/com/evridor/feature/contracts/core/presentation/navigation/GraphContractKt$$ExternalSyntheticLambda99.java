/*
 * Stores a navigation controller and a ContractPayInstallmentConfirm and, when invoked with three
 * arguments, calls a static method of GraphContractKt with those two followed by a Boolean, a long
 * and a String.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractPayInstallmentConfirm;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphContractKt$$ExternalSyntheticLambda99 implements Function3 {
    public final NavHostController f$0;
    public final ContractPayInstallmentConfirm f$1;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The Boolean is passed boxed and may be null. Only p2 is unboxed, so p2 alone must not be
        // null.
        return GraphContractKt.$r8$lambda$3ceprpxook4t8nUzDIdg8x9nzVM(this.f$0, this.f$1, (Boolean) p1, ((Long) p2).longValue(), (String) p3);
    }

    public GraphContractKt$$ExternalSyntheticLambda99(NavHostController contractNavigator, ContractPayInstallmentConfirm contractPayInstallmentConfirm) {
        this.f$0 = contractNavigator;
        this.f$1 = contractPayInstallmentConfirm;
    }
}
