/*
 * Keeps a NavHostController and a ContractDetail. Given an Integer, it forwards all three values
 * to a static GraphContractKt method and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractDetail;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphContractKt$$ExternalSyntheticLambda129 implements Function1 {
    public final NavHostController f$0;
    public final ContractDetail f$1;

    public GraphContractKt$$ExternalSyntheticLambda129(NavHostController contractNavigator, ContractDetail contractDetail) {
        this.f$0 = contractNavigator;
        this.f$1 = contractDetail;
    }

    /**
     * The argument is unboxed to int, so null is rejected with NullPointerException.
     */
    @Override
    public final Object invoke(Object value) {
        return GraphContractKt.$r8$lambda$knC_vnpwNk8YWswvgxXSYwt_UQk(this.f$0, this.f$1, ((Integer) value).intValue());
    }
}
