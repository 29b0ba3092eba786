/*
 * Requests the next pol transfer page through tenthPaginator. A refresh sets
 * polTransferListLoading, empties polTransferListItems and polTransferList, unlocks the page,
 * zeroes pageIndex and stores the filter type before resetting that paginator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

internal suspend fun getPolTransferListLoadNextItems(
        refresh: Boolean,
        viewModel: DigitalTransactionListViewModel,
        filters: DigitalTransactionFilterViewModel.Filters,
    ) {
        if (refresh) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                polTransferListLoading = true,
                polTransferListItems = arrayListOf(),
                polTransferList = emptyList(),
                isLockThePage = false,
                pageIndex = 0,
                filterType = filters.type
            )
            viewModel.tenthPaginator.reset()
        }
        // The load is skipped only when the page is locked and polTransferListItems.size equals
        // pageIndex. After a refresh the page is unlocked, so a load always runs.
        if (viewModel.uiState.value.polTransferListItems.size != viewModel.uiState.value.pageIndex || !viewModel.uiState.value.isLockThePage) {
            viewModel.tenthPaginator.loadNextItems()
        }
    }
