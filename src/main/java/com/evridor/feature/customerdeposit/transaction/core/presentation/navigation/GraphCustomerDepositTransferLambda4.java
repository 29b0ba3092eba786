/*
 * Captures a NavHostController and, given a CustomerDepositTransferResponse and a Long, calls
 * onDepositResponse with all three.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.wepod.data.model.CustomerDepositTransferResponse;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class GraphCustomerDepositTransferLambda4 implements Function2 {
    public final NavHostController f$0;
    public GraphCustomerDepositTransferLambda4(NavHostController transferActions) {
        this.f$0 = transferActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Long is unboxed to a primitive, so it must be non-null; the response is passed as a
        // reference.
        return GraphCustomerDepositTransferKt.onDepositResponse(this.f$0, (CustomerDepositTransferResponse) obj, ((Long) obj2).longValue());
    }
}
