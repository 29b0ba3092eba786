/*
 * Stores one call's arguments of GenericDigitalTransactionListWidget so the Compose runtime can
 * run that call again on its own. After each pass the widget registers an instance through
 * updateScope. That instance carries the resolved modifier, contentPadding, listState and header,
 * plus the raw change masks and default mask. When invoked with a Composer and a change int, it
 * forwards everything to widgetContent, which rewrites the change masks and calls the widget
 * again.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class GenericDigitalTransactionListWidgetKt$WidgetLambda implements Function2 {
    /**
     * The modifier as resolved on the last pass, Modifier.Companion if the caller left it to
     * default.
     */
    public final Modifier modifier;
    public final List items;
    public final List filteredItems;
    public final boolean isLoading;
    public final boolean isSuccess;
    public final boolean isFailure;
    public final boolean endReached;
    public final PaddingValues contentPadding;
    public final int pageSize;
    public final Function1 onSearch;
    public final Function1 onLoadNextItems;
    public final Function0 onRefresh;
    public final boolean isRefreshing;
    public final String title;
    public final boolean showSearch;
    public final Function1 getItemDate;
    public final Function1 getItemKey;
    /**
     * The list state in use on the last pass, including one the widget remembered itself, so a
     * rerun keeps the same scroll state.
     */
    public final LazyListState listState;
    public final Function4 itemContent;
    public final Function2 header;
    /**
     * Change flags of the original call for the first ten parameters, three bits each from bit 1;
     * widgetContent turns their 'changed' marks into 'same' before reuse.
     */
    public final int changed;
    /**
     * Change flags for the last ten parameters, onLoadNextItems through header, laid out the same
     * way.
     */
    public final int changed1;
    /**
     * Mask of parameters the caller left to default: 1 modifier, 0x80 contentPadding, 0x4000
     * showSearch, 0x20000 listState, 0x80000 header.
     */
    public final int defaults;

    public GenericDigitalTransactionListWidgetKt$WidgetLambda(Modifier modifier, List items, List filteredItems,
            boolean isLoading, boolean isSuccess, boolean isFailure, boolean endReached,
            PaddingValues contentPadding, int pageSize, Function1 onSearch, Function1 onLoadNextItems,
            Function0 onRefresh, boolean isRefreshing, String title, boolean showSearch, Function1 getItemDate,
            Function1 getItemKey, LazyListState listState, Function4 itemContent, Function2 header, int changed,
            int changed1, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.filteredItems = filteredItems;
        this.isLoading = isLoading;
        this.isSuccess = isSuccess;
        this.isFailure = isFailure;
        this.endReached = endReached;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.onSearch = onSearch;
        this.onLoadNextItems = onLoadNextItems;
        this.onRefresh = onRefresh;
        this.isRefreshing = isRefreshing;
        this.title = title;
        this.showSearch = showSearch;
        this.getItemDate = getItemDate;
        this.getItemKey = getItemKey;
        this.listState = listState;
        this.itemContent = itemContent;
        this.header = header;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return GenericDigitalTransactionListWidgetKt.widgetContent(modifier, items, filteredItems, isLoading,
                isSuccess, isFailure, endReached, contentPadding, pageSize, onSearch, onLoadNextItems, onRefresh,
                isRefreshing, title, showSearch, getItemDate, getItemKey, listState, itemContent, header, changed,
                changed1, defaults, (Composer) p1, ((Integer) p2).intValue());
    }
}
