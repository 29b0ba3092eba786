/*
 * Keeps a DestinationModelSharedViewModel and a NavHostController and, when called with a
 * ShebaListResponse and an Integer, forwards all four to onShebaSelected.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class GraphCustomerDepositTransferLambda46 implements Function2 {
    public final DestinationModelSharedViewModel f$0;
    public final NavHostController f$1;
    public GraphCustomerDepositTransferLambda46(DestinationModelSharedViewModel destinationModelSharedViewModel, NavHostController transferActions) {
        this.f$0 = destinationModelSharedViewModel;
        this.f$1 = transferActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the second argument is unboxed; the ShebaListResponse passes as a reference and may
        // be null.
        return GraphCustomerDepositTransferKt.onShebaSelected(this.f$0, this.f$1, (ShebaListResponse) obj, ((Integer) obj2).intValue());
    }
}
