/*
 * Captures a navigation controller and a ContractPayInstallmentPartialConfirm so that a
 * four-argument callback can reach a static method of GraphContractKt, which receives both
 * captured values ahead of the call's Boolean, long and two Strings.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractPayInstallmentPartialConfirm;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractKt$$ExternalSyntheticLambda85 implements Function4 {
    public final NavHostController f$0;
    public final ContractPayInstallmentPartialConfirm f$1;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The Boolean stays boxed and may be null, while p2 is unboxed, so a null p2 throws
        // NullPointerException.
        return GraphContractKt.$r8$lambda$W0rLazSiLWdQ6Kql1gFsaWD0Q3E(this.f$0, this.f$1, (Boolean) p1, ((Long) p2).longValue(), (String) p3, (String) p4);
    }

    public GraphContractKt$$ExternalSyntheticLambda85(NavHostController contractNavigator, ContractPayInstallmentPartialConfirm contractPayInstallmentPartialConfirm) {
        this.f$0 = contractNavigator;
        this.f$1 = contractPayInstallmentPartialConfirm;
    }
}
