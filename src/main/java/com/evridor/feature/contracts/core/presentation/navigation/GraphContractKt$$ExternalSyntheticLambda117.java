/*
 * Keeps a NavHostController and a ContractStatus. Given one Integer, it hands all three values to
 * a static GraphContractKt method and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractStatus;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphContractKt$$ExternalSyntheticLambda117 implements Function1 {
    public final NavHostController f$0;
    public final ContractStatus f$1;

    public GraphContractKt$$ExternalSyntheticLambda117(NavHostController contractNavigator, ContractStatus contractStatus) {
        this.f$0 = contractNavigator;
        this.f$1 = contractStatus;
    }

    /**
     * The Integer is unboxed to int, so passing null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object value) {
        return GraphContractKt.$r8$lambda$b6NOy30EbmplNADrT_BOGRzVjIM(this.f$0, this.f$1, ((Integer) value).intValue());
    }
}
