/*
 * Holds the full item list and the loading flag for the trailing list item. It forwards them with
 * the scope, Composer and flags to dispatchShimmerContent, which draws placeholder rows only while
 * loading with no items yet.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class GenericDigitalTransactionListWidgetKt$ShimmerContentLambda implements Function3 {
    public final List items;
    public final boolean isLoading;

    public GenericDigitalTransactionListWidgetKt$ShimmerContentLambda(List items, boolean isLoading) {
        this.items = items;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GenericDigitalTransactionListWidgetKt.dispatchShimmerContent(items, isLoading,
                (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
