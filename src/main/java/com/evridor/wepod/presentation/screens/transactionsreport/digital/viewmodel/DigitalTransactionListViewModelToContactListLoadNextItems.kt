/*
 * Launches a coroutine in viewModelScope that asks seventhPaginator for the next page of
 * to-contact items. On refresh, it first clears the lists, pagingBackToContactListItem, page index
 * and lock, and stores the filters with empty values cleared. Only after that does it reset the
 * paginator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DigitalTransactionListViewModel.toContactListLoadNextItems(
    isRefresh: Boolean,
    filters: DigitalTransactionFilterViewModel.Filters
) {
    viewModelScope.launch {
        if (isRefresh) {
            // Start over from the first page with the current filters
            uiState.value = uiState.value.copy(
                isLockThePage = false,
                pageIndex = 0,

                isToContactListLoading = true,
                toContactListItems = mutableListOf(),
                toContactListItemsList = listOf(),
                pagingBackToContactListItem = null,

                filters = filters.clearEmptyValues()
            )
            seventhPaginator.reset()
        }

        // The only case that skips loading is a set lock with toContactListItems.size equal to
        // pageIndex. Since a refresh sets the lock to false, a refresh always loads the first
        // page.
        if (uiState.value.toContactListItems.size != uiState.value.pageIndex || !uiState.value.isLockThePage) {
            seventhPaginator.loadNextPage()
        }
    }
}
