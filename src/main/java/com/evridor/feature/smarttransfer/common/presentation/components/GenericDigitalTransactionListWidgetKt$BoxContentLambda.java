/*
 * Packs the sixteen values that the pull-to-refresh box content needs into one Function3, so they
 * can be handed over as that box's content. When the box calls it with its BoxScope, Composer and
 * change flags, invoke casts those three arguments and forwards them, with all captured fields, to
 * GenericDigitalTransactionListWidgetKt.dispatchBoxContent. That method lays out the list, the
 * bottom progress bar and the move-up button. The fields are final and set at construction, so new
 * values reach the box only through a new instance built in GenericDigitalTransactionListWidget.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import java.util.List;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class GenericDigitalTransactionListWidgetKt$BoxContentLambda implements Function3 {
    public final LazyListState listState;
    public final PaddingValues contentPadding;
    public final Function2 header;
    public final boolean isLoading;
    public final List items;
    public final boolean isFailure;
    /**
     * Either items or the filtered list, whichever the widget picked from the search text; it
     * decides which rows are shown.
     */
    public final List displayItems;
    public final boolean isSuccess;
    public final Function1 onLoadNextItems;
    public final String title;
    public final Function1 getItemKey;
    /**
     * The widget's saveable search text, passed on as currentSearch so each row can hold back
     * paging while a query is set.
     */
    public final MutableState searchQuery;
    public final int pageSize;
    public final boolean endReached;
    public final Function1 getItemDate;
    public final Function4 itemContent;

    public GenericDigitalTransactionListWidgetKt$BoxContentLambda(LazyListState listState,
            PaddingValues contentPadding, Function2 header, boolean isLoading, List items, boolean isFailure,
            List displayItems, boolean isSuccess, Function1 onLoadNextItems, String title, Function1 getItemKey,
            MutableState searchQuery, int pageSize, boolean endReached, Function1 getItemDate,
            Function4 itemContent) {
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.header = header;
        this.isLoading = isLoading;
        this.items = items;
        this.isFailure = isFailure;
        this.displayItems = displayItems;
        this.isSuccess = isSuccess;
        this.onLoadNextItems = onLoadNextItems;
        this.title = title;
        this.getItemKey = getItemKey;
        this.searchQuery = searchQuery;
        this.pageSize = pageSize;
        this.endReached = endReached;
        this.getItemDate = getItemDate;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GenericDigitalTransactionListWidgetKt.dispatchBoxContent(listState, contentPadding, header, isLoading,
                items, isFailure, displayItems, isSuccess, onLoadNextItems, title, getItemKey, searchQuery,
                pageSize, endReached, getItemDate, itemContent, (BoxScope) p1, (Composer) p2,
                ((Integer) p3).intValue());
    }
}
