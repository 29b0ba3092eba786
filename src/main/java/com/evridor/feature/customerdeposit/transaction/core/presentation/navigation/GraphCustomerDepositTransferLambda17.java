/*
 * Wraps a captured Function4 so that calling this object runs onTransferConfirm with it and the
 * four values supplied.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import kotlin.jvm.functions.Function4;

public final class GraphCustomerDepositTransferLambda17 implements Function4 {
    public final Function4 f$0;
    public GraphCustomerDepositTransferLambda17(Function4 function12) {
        this.f$0 = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first value is unboxed to a primitive long and must be non-null; the second stays a
        // boxed Long and may be null.
        return GraphCustomerDepositTransferKt.onTransferConfirm(this.f$0, ((Long) obj).longValue(), (Long) obj2, (String) obj3, (String) obj4);
    }
}
