/*
 * Builds the lazy column's content on a LazyListScope. invoke forwards the fourteen captured
 * values and the scope to dispatchLazyListContent, which adds the optional header, the title, one
 * keyed row per shown item and a shimmer item, or a single placeholder item when there is nothing
 * to list. boxContent keeps one instance remembered and rebuilds it when any captured value
 * reports a change, so the fields are a snapshot of the widget state for one list layout.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class GenericDigitalTransactionListWidgetKt$LazyListContentLambda implements Function1 {
    public final Function2 header;
    public final boolean isFailure;
    public final List displayItems;
    public final boolean isSuccess;
    public final boolean isLoading;
    public final List items;
    public final Function1 onLoadNextItems;
    public final String title;
    public final Function1 getItemKey;
    public final int pageSize;
    public final boolean endReached;
    public final Function1 getItemDate;
    public final Function4 itemContent;
    /**
     * Not read here; the rows read it to decide whether paging may run.
     */
    public final MutableState searchQuery;

    public GenericDigitalTransactionListWidgetKt$LazyListContentLambda(Function2 header, boolean isFailure,
            List displayItems, boolean isSuccess, boolean isLoading, List items, Function1 onLoadNextItems,
            String title, Function1 getItemKey, int pageSize, boolean endReached, Function1 getItemDate,
            Function4 itemContent, MutableState searchQuery) {
        this.header = header;
        this.isFailure = isFailure;
        this.displayItems = displayItems;
        this.isSuccess = isSuccess;
        this.isLoading = isLoading;
        this.items = items;
        this.onLoadNextItems = onLoadNextItems;
        this.title = title;
        this.getItemKey = getItemKey;
        this.pageSize = pageSize;
        this.endReached = endReached;
        this.getItemDate = getItemDate;
        this.itemContent = itemContent;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object invoke(Object p1) {
        return GenericDigitalTransactionListWidgetKt.dispatchLazyListContent(header, isFailure, displayItems,
                isSuccess, isLoading, items, onLoadNextItems, title, getItemKey, pageSize, endReached, getItemDate,
                itemContent, searchQuery, (LazyListScope) p1);
    }
}
