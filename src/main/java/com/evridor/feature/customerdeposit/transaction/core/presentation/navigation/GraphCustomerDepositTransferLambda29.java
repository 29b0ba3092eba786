package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import app.fetch.blk;
import app.fetch.eck;
import app.fetch.hhv;
import app.fetch.uvm;
import app.fetch.uwe;

/**
 * It captures only the uvm callback. The trailing Integer is unboxed, so a null there throws
 * NullPointerException.
 */
public final class GraphCustomerDepositTransferLambda29 implements uwe {
    public final uvm f$0;
    public GraphCustomerDepositTransferLambda29(uvm function1) {
        this.f$0 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return GraphCustomerDepositTransferKt.customerDepositPolSatnaTransfer$lambda$1(this.f$0, (blk) obj, (hhv) obj2, (eck) obj3, ((Integer) obj4).intValue());
    }
}
