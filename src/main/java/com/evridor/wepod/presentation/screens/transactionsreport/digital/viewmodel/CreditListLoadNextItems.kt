/*
 * Requests the next credit-list page from creditListPaginator. A refresh first clears the items
 * and the list, sets creditListTotal to 0L, unlocks the page, zeroes pageIndex, stores the filter
 * type and sets creditListLoading, all in one uiState copy.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

internal suspend fun creditListLoadNextItems(
        refresh: Boolean,
        viewModel: DigitalTransactionListViewModel,
        filters: DigitalTransactionFilterViewModel.Filters,
    ) {
        if (refresh) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                creditListItems = arrayListOf(),
                creditList = emptyList(),
                creditListTotal = 0L,
                isLockThePage = false,
                pageIndex = 0,
                filterType = filters.type,
                creditListLoading = true
            )
            viewModel.creditListPaginator.reset()
        }
        // The load is skipped only when the page is locked and creditListItems.size equals
        // pageIndex.
        if (viewModel.uiState.value.creditListItems.size != viewModel.uiState.value.pageIndex || !viewModel.uiState.value.isLockThePage) {
            viewModel.creditListPaginator.loadNextItems()
        }
    }
