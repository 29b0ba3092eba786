/*
 * Actions the cancel-history screen reports: paging in more items, clearing the filter, going
 * back, opening the filter.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

internal sealed class CancelHistoryScreenEvents {
    data object OnLoadNextItems : CancelHistoryScreenEvents()
    data object OnClearFilter : CancelHistoryScreenEvents()
    data object OnBackPressed : CancelHistoryScreenEvents()
    data object OnFilterClicked : CancelHistoryScreenEvents()
}
