/*
 * A stateless callback that forwards a ContactCache and an unboxed int to onContactCache.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.data.local.database.model.ContactCache;

import kotlin.jvm.functions.Function2;

public final class GraphCustomerDepositTransferLambda38 implements Function2 {
    public GraphCustomerDepositTransferLambda38() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException during unboxing.
        return GraphCustomerDepositTransferKt.onContactCache((ContactCache) obj, ((Integer) obj2).intValue());
    }
}
