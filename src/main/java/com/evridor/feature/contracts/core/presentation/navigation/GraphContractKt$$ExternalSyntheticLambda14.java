/*
 * Three-argument function that keeps a NavHostController and a ContractInstallmentList. It
 * forwards them, with an int and two Long values, to a static GraphContractKt method and returns
 * its result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractInstallmentList;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphContractKt$$ExternalSyntheticLambda14 implements Function3 {
    public final NavHostController f$0;
    public final ContractInstallmentList f$1;

    public GraphContractKt$$ExternalSyntheticLambda14(NavHostController contractNavigator, ContractInstallmentList contractInstallmentList) {
        this.f$0 = contractNavigator;
        this.f$1 = contractInstallmentList;
    }

    /**
     * Only the first argument is unboxed, so it must be non-null. The second and third are cast to
     * Long but stay boxed, so null values for them reach the delegate unchanged.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return GraphContractKt.$r8$lambda$rG6jH6r2TY3eVCIZ1m_XET7wi_I(this.f$0, this.f$1, ((Integer) first).intValue(), (Long) second, (Long) third);
    }
}
