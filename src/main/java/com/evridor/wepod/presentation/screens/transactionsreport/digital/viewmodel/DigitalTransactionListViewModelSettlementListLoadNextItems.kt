/*
 * Launches a coroutine in viewModelScope that asks fifthPaginator for the next page of settlement
 * items. On refresh, it first clears the settlement lists, pagingBackSettlementListItem, page
 * index and lock, stores the filters with empty values cleared, and resets the paginator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DigitalTransactionListViewModel.settlementListLoadNextItems(
    isRefresh: Boolean,
    filters: DigitalTransactionFilterViewModel.Filters
) {
    viewModelScope.launch {
        if (isRefresh) {
            // Start over from the first page with the current filters
            uiState.value = uiState.value.copy(
                isLockThePage = false,
                pageIndex = 0,

                isSettlementListLoading = true,
                settlementListItems = mutableListOf(),
                settlementListItemsList = listOf(),
                pagingBackSettlementListItem = null,

                filters = filters.clearEmptyValues()
            )
            // uiState is cleared before reset() and loadNextPage() run in the same coroutine, so
            // the paginator only runs once the empty list, page index 0 and new filters are in
            // place.
            fifthPaginator.reset()
        }

        // Requests a page unless isLockThePage is true and the list size equals pageIndex. For
        // example, the lock set with 20 items at pageIndex 20 makes no request.
        if (uiState.value.settlementListItems.size != uiState.value.pageIndex || !uiState.value.isLockThePage) {
            fifthPaginator.loadNextPage()
        }
    }
}
