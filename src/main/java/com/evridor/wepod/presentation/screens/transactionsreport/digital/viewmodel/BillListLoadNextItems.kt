/*
 * Requests the next bill-list page from billListPaginator. A refresh first empties billListItems
 * and billList, unlocks the page, zeroes pageIndex and stores the filter type, and then resets the
 * paginator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

internal suspend fun billListLoadNextItems(
        refresh: Boolean,
        viewModel: DigitalTransactionListViewModel,
        filters: DigitalTransactionFilterViewModel.Filters,
    ) {
        if (refresh) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                billListItems = arrayListOf(),
                billList = emptyList(),
                isLockThePage = false,
                pageIndex = 0,
                filterType = filters.type
            )
            viewModel.billListPaginator.reset()
        }
        // A refresh leaves isLockThePage false, so this test passes and the first page is always
        // requested.
        if (viewModel.uiState.value.billListItems.size != viewModel.uiState.value.pageIndex || !viewModel.uiState.value.isLockThePage) {
            viewModel.billListPaginator.loadNextItems()
        }
    }
