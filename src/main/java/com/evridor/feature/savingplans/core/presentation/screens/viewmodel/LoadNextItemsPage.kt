/*
 * Extends CancelHistoryViewModel with loading the next page of cancel history through a paginator.
 * When a first page is asked for, it first empties the list, resets paging and stores the plan and
 * filters.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import com.evridor.feature.savingplans.core.presentation.screens.cancelhistory.CancelHistoryFilterViewModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem

suspend fun CancelHistoryViewModel.loadNextItemsPage(
    paginator: UseCasePaginatorItem,
    isFirstPage: Boolean,
    planHashCode: String,
    filters: CancelHistoryFilterViewModel.Filters
) {
    // A first page resets the list and the paginator before loading.
    if (isFirstPage) {
        state.value =
            state.value.copy(
                isLoading = false,
                fromPageNumber = 0,
                cancelHistoryItems = arrayListOf(),
                endReached = false,
                isRefreshing = false,
                planHashCode = planHashCode,
                filters = filters
            )
        // The paginator reset comes after the state reset, so both start over before the load
        // below.
        paginator.reset()
    }
    // Runs on every call. For later pages, the existing list, plan and filters stay as they are.
    paginator.loadNextItems()
}
