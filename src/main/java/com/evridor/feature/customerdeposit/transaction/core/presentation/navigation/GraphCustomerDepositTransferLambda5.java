/*
 * Same shape as the onDepositResponse callback but calls onDepositResponseLong with the captured
 * NavHostController, the response and the unboxed long.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.wepod.data.model.CustomerDepositTransferResponse;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class GraphCustomerDepositTransferLambda5 implements Function2 {
    public final NavHostController f$0;
    public GraphCustomerDepositTransferLambda5(NavHostController transferActions) {
        this.f$0 = transferActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null Long throws during unboxing; the response itself may be null.
        return GraphCustomerDepositTransferKt.onDepositResponseLong(this.f$0, (CustomerDepositTransferResponse) obj, ((Long) obj2).longValue());
    }
}
