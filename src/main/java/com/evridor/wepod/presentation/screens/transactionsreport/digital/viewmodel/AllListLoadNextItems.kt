/*
 * Requests the next page of the all list from allListPaginator. When refresh is set, one uiState
 * copy first empties the all list, unlocks the page, zeroes pageIndex, stores the filter type and
 * sets allListLoading, and then the paginator is reset.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

internal suspend fun allListLoadNextItems(
        refresh: Boolean,
        viewModel: DigitalTransactionListViewModel,
        filters: DigitalTransactionFilterViewModel.Filters,
    ) {
        if (refresh) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                allListItems = arrayListOf(),
                allList = emptyList(),
                isLockThePage = false,
                pageIndex = 0,
                filterType = filters.type,
                allListLoading = true,
            )
            viewModel.allListPaginator.reset()
        }
        // The load is skipped only when the page is locked and allListItems.size equals pageIndex.
        // For example, a locked page with 20 items at pageIndex 20 requests nothing.
        if (viewModel.uiState.value.allListItems.size != viewModel.uiState.value.pageIndex || !viewModel.uiState.value.isLockThePage) {
            viewModel.allListPaginator.loadNextItems()
        }
    }
