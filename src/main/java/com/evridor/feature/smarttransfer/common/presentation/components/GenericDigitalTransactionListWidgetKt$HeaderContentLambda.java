/*
 * Holds the loading flag, the full item list and the caller's header, and acts as a list item
 * body. It forwards the LazyItemScope, Composer and change flags to dispatchHeaderContent, which
 * adds a top spacer before the header when loading has finished with an empty list.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class GenericDigitalTransactionListWidgetKt$HeaderContentLambda implements Function3 {
    public final boolean isLoading;
    public final List items;
    public final Function2 header;

    public GenericDigitalTransactionListWidgetKt$HeaderContentLambda(boolean isLoading, List items,
            Function2 header) {
        this.isLoading = isLoading;
        this.items = items;
        this.header = header;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GenericDigitalTransactionListWidgetKt.dispatchHeaderContent(isLoading, items, header,
                (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
