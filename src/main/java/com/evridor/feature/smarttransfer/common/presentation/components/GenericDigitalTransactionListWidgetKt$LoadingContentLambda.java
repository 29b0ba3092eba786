package com.evridor.feature.smarttransfer.common.presentation.components;

import app.fetch.clu;
import app.fetch.eck;
import app.fetch.uvm;
import app.fetch.uvy;

/**
 * Holds the values loadingContent needs. invoke unpacks the item scope, the composer and the
 * Integer change flags.
 */
public final class GenericDigitalTransactionListWidgetKt$LoadingContentLambda implements uvy {
    public final boolean isSuccess;
    public final boolean isLoading;
    public final uvm onRetry;

    public GenericDigitalTransactionListWidgetKt$LoadingContentLambda(boolean isSuccess, boolean isLoading,
            uvm onRetry) {
        this.isSuccess = isSuccess;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GenericDigitalTransactionListWidgetKt.dispatchLoadingContent(isSuccess, isLoading, onRetry,
                (clu) p1, (eck) p2, ((Integer) p3).intValue());
    }
}
