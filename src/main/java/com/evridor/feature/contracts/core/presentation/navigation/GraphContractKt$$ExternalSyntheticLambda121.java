/*
 * Stores a NavHostController and a ContractLoanInstallments and passes them, with the received
 * Integer, to a static GraphContractKt method. It has the same shape as the other
 * controller-plus-model callbacks here.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractLoanInstallments;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphContractKt$$ExternalSyntheticLambda121 implements Function1 {
    public final NavHostController f$0;
    public final ContractLoanInstallments f$1;

    public GraphContractKt$$ExternalSyntheticLambda121(NavHostController contractNavigator, ContractLoanInstallments contractLoanInstallments) {
        this.f$0 = contractNavigator;
        this.f$1 = contractLoanInstallments;
    }

    /**
     * Unboxing the Integer means a null argument throws NullPointerException before the delegate
     * is called.
     */
    @Override
    public final Object invoke(Object value) {
        return GraphContractKt.$r8$lambda$iekiPG13FVVjRq6c8CHgjEzoJYE(this.f$0, this.f$1, ((Integer) value).intValue());
    }
}
