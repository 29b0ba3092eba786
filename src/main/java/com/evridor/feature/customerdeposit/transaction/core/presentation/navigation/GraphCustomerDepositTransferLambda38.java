package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.data.local.database.model.ContactCache;

import app.fetch.uwb;

/**
 * Stateless adapter. Each call passes the ContactCache and the unboxed index to onContactCache.
 */
public final class GraphCustomerDepositTransferLambda38 implements uwb {
    public GraphCustomerDepositTransferLambda38() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GraphCustomerDepositTransferKt.onContactCache((ContactCache) obj, ((Integer) obj2).intValue());
    }
}
