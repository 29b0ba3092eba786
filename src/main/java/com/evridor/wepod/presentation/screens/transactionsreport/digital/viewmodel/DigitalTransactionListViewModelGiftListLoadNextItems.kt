/*
 * Launches a coroutine in viewModelScope that asks ninthPaginator for the next page of gift list
 * items. On refresh, it first resets the gift list, page index, lock and filters in uiState, and
 * then resets the paginator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DigitalTransactionListViewModel.giftListLoadNextItems(
    isRefresh: Boolean,
    filters: DigitalTransactionFilterViewModel.Filters
) {
    viewModelScope.launch {
        if (isRefresh) {
            // Start over from the first page with the current filters
            uiState.value = uiState.value.copy(
                isLockThePage = false,
                pageIndex = 0,

                isGiftListLoading = true,
                giftListItems = mutableListOf(),
                giftListItemsList = listOf(),

                filters = filters.clearEmptyValues()
            )
            ninthPaginator.reset()
        }

        // A page is skipped only when the lock is set and giftListItems.size equals pageIndex.
        // After a refresh the lock is false, so a page is always requested.
        if (uiState.value.giftListItems.size != uiState.value.pageIndex || !uiState.value.isLockThePage) {
            ninthPaginator.loadNextPage()
        }
    }
}
