/*
 * Requests the next card-to-card page through polTransferPaginator, while the gate checks
 * cardToCardItems. A refresh empties cardToCardItems, unlocks the page, zeroes pageIndex, stores
 * the filter type and sets cardToCardLoading, and then resets that paginator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

internal suspend fun cardToCardLoadNextItems(
        refresh: Boolean,
        viewModel: DigitalTransactionListViewModel,
        filters: DigitalTransactionFilterViewModel.Filters,
    ) {
        if (refresh) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                cardToCardItems = arrayListOf(),
                isLockThePage = false,
                pageIndex = 0,
                filterType = filters.type,
                cardToCardLoading = true
            )
            viewModel.polTransferPaginator.reset()
        }
        // Loading goes ahead if the page is unlocked or if the item count differs from pageIndex.
        if (viewModel.uiState.value.cardToCardItems.size != viewModel.uiState.value.pageIndex || !viewModel.uiState.value.isLockThePage) {
            viewModel.polTransferPaginator.loadNextItems()
        }
    }
