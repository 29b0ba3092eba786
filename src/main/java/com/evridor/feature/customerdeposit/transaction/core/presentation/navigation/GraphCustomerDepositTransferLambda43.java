/*
 * Keeps a DestinationModelSharedViewModel and a NavHostController and, when called with a
 * BankCardResponse and an Integer, forwards all four to onBankCardSelected in that order.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class GraphCustomerDepositTransferLambda43 implements Function2 {
    public final DestinationModelSharedViewModel f$0;
    public final NavHostController f$1;
    public GraphCustomerDepositTransferLambda43(DestinationModelSharedViewModel destinationModelSharedViewModel, NavHostController transferActions) {
        this.f$0 = destinationModelSharedViewModel;
        this.f$1 = transferActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed via intValue, so a null second argument throws before
        // onBankCardSelected runs.
        return GraphCustomerDepositTransferKt.onBankCardSelected(this.f$0, this.f$1, (BankCardResponse) obj, ((Integer) obj2).intValue());
    }
}
