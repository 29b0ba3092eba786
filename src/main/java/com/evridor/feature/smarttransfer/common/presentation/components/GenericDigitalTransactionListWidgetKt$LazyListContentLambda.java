package com.evridor.feature.smarttransfer.common.presentation.components;

import java.util.List;

import app.fetch.cnd;
import app.fetch.efm;
import app.fetch.uvm;
import app.fetch.uwb;
import app.fetch.uwe;

/**
 * Captures everything lazyListContent needs, so the list content can be cached and rebuilt only
 * when a value changes. p1 is the list scope. searchQuery is the state object itself, so items
 * read the current query when they compose.
 */
public final class GenericDigitalTransactionListWidgetKt$LazyListContentLambda implements uvm {
    public final uwb header;
    public final boolean isFailure;
    public final List displayItems;
    public final boolean isSuccess;
    public final boolean isLoading;
    public final List items;
    public final uvm onLoadNextItems;
    public final String title;
    public final uvm getItemKey;
    public final int pageSize;
    public final boolean endReached;
    public final uvm getItemDate;
    public final uwe itemContent;
    public final efm searchQuery;

    public GenericDigitalTransactionListWidgetKt$LazyListContentLambda(uwb header, boolean isFailure,
            List displayItems, boolean isSuccess, boolean isLoading, List items, uvm onLoadNextItems,
            String title, uvm getItemKey, int pageSize, boolean endReached, uvm getItemDate,
            uwe itemContent, efm searchQuery) {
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
                itemContent, searchQuery, (cnd) p1);
    }
}
