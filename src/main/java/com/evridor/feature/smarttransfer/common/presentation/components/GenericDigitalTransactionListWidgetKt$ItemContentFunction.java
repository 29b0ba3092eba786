/*
 * Draws one row of the paged transaction list for an index and, as a side effect, asks for the
 * next page when the last loaded row is reached. For each index it reads the item and checks the
 * paging conditions. It then opens either an empty group or a centred date title when the row
 * starts a new day, and finally hands the row to the caller's itemContent. The captured lists,
 * flags and callbacks are fixed per instance, while currentSearch is read live, so a query typed
 * after construction still stops paging.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.presentation.components.text.CenterTitleWithLineAroundKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GenericDigitalTransactionListWidgetKt$ItemContentFunction extends Lambda implements Function4 {
    /**
     * The list the row item is read from; lazyListContent passes displayItems here and again as
     * displayItems, so both fields name the same list.
     */
    final List items;
    /**
     * The unfiltered list; its size, not the size of the shown list, decides whether paging may be
     * triggered.
     */
    final List loadedItems;
    final int pageSize;
    final boolean endReached;
    final boolean isLoading;
    final boolean isFailure;
    final Function1 loadNextItems;
    final Function1 getItemDate;
    final List displayItems;
    final Function4 itemContent;
    /**
     * Read on each row pass; a non-empty query stops this row from requesting more items.
     */
    final MutableState currentSearch;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Merges the change flags for the scope (bits 1-3) and the index (bits 4-6), asking the
     * composer only for slots the caller left unknown, then draws or skips the row.
     */
    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyWithIndex = (changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;
        // The masked value is 146 only when both slots read 'same' with bit 7 set and bit 0 clear.
        // For example, flags 0x92 give 146, so the first argument is false and the row may be
        // skipped.
        if (composer.shouldExecute((dirtyWithIndex & 0x93) != 146, dirtyWithIndex & 1)) {
            Object item = items.get(index);
            composer.startReplaceGroup(-528848352);
            // Request the next page once the last loaded item is shown and no search is active
            if (GenericDigitalTransactionListWidgetKt.getCurrentSearchValue(currentSearch).length() == 0) {
                // Example: pageSize 20 with 20 loaded items; showing index 19 calls
                // loadNextItems(false) when the list is not loading, has not failed and has not
                // reached its end. With 15 loaded items the first test fails, so a first page
                // shorter than pageSize never asks for more.
                if (loadedItems.size() >= pageSize && index >= loadedItems.size() - 1 && !endReached
                        && !isLoading && !isFailure) {
                    // Passes false, as the bottom retry does; loadingContent calls the same
                    // callback with true.
                    loadNextItems.invoke(Boolean.FALSE);
                }
            }
            // A date title is shown above the first item of each day
            if (index != 0
                    && Intrinsics.areEqual(CalendarDateUtilKt.getPersianDate((String) getItemDate.invoke(displayItems.get(index))),
                    CalendarDateUtilKt.getPersianDate((String) getItemDate.invoke(displayItems.get(index - 1))))) {
                // Same day as the previous row: the empty group keeps the group structure in line
                // with the title branch.
                composer.startReplaceGroup(-527888531);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-528416678);
                // Full width, 16dp at start, end and bottom; 8dp on top for index 0 and none on
                // later rows.
                Modifier titleModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                        index == 0 ? Dp.constructor_impl(8.0F) : Dp.constructor_impl(0.0F), 0.0F,
                        Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(16.0F), 0.0F, 2);
                // The label comes from getDateStatement on this row's date string, while the day
                // test above compares getPersianDate of this row and the previous one.
                String dateStatement = CalendarDateUtilKt.getDateStatement((String) getItemDate.invoke(item));
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                CenterTitleWithLineAroundKt.CenterTitleWithLineAround_ww6aTOc(titleModifier, dateStatement,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(),
                        secondaryText, composer, 0, 0);
                composer.endReplaceGroup();
            }
            // Passes only the index slot's flags (bits 4-6); the item slot stays zero, so
            // itemContent checks the item itself.
            itemContent.invoke(item, index, composer, dirtyWithIndex & 0x70);
            composer.endReplaceGroup();
            return;
        }
        composer.skipToGroupEnd();
    }

    public GenericDigitalTransactionListWidgetKt$ItemContentFunction(List items, List loadedItems, int pageSize,
            boolean endReached, boolean isLoading, boolean isFailure, Function1 loadNextItems, Function1 getItemDate,
            List displayItems, Function4 itemContent, MutableState currentSearch) {
        super(4);
        this.items = items;
        this.loadedItems = loadedItems;
        this.pageSize = pageSize;
        this.endReached = endReached;
        this.isLoading = isLoading;
        this.isFailure = isFailure;
        this.loadNextItems = loadNextItems;
        this.getItemDate = getItemDate;
        this.displayItems = displayItems;
        this.itemContent = itemContent;
        this.currentSearch = currentSearch;
    }
}
