/*
 * Captures the success and loading flags and the paging callback, and forwards them with the item
 * scope, Composer and flags to dispatchLoadingContent. There, success shows the empty-list widget;
 * otherwise a circular progress indicator appears with a retry that calls onRetry with true.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GenericDigitalTransactionListWidgetKt$LoadingContentLambda implements Function3 {
    public final boolean isSuccess;
    public final boolean isLoading;
    public final Function1 onRetry;

    public GenericDigitalTransactionListWidgetKt$LoadingContentLambda(boolean isSuccess, boolean isLoading,
            Function1 onRetry) {
        this.isSuccess = isSuccess;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GenericDigitalTransactionListWidgetKt.dispatchLoadingContent(isSuccess, isLoading, onRetry,
                (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
