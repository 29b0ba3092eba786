/*
 * A stateless callback that forwards its four arguments, cast to their expected types, to
 * onWepodTransferRequest.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel;

import kotlin.jvm.functions.Function4;

public final class GraphCustomerDepositTransferLambda18 implements Function4 {
    public GraphCustomerDepositTransferLambda18() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the second argument is unboxed to long, so only it must be non-null; the two
        // Boolean flags stay boxed and may be null.
        return GraphCustomerDepositTransferKt.onWepodTransferRequest((WepodTransferRequestModel) obj, ((Long) obj2).longValue(), (Boolean) obj3, (Boolean) obj4);
    }
}
