/*
 * Requests the next cyber gift card page from cyberGiftCardPaginator. A refresh empties both of
 * its lists, unlocks the page, zeroes pageIndex, stores the filter type and sets
 * cyberGiftCardListLoading before resetting the paginator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

internal suspend fun cyberGiftCardListLoadNextItems(
        refresh: Boolean,
        viewModel: DigitalTransactionListViewModel,
        filters: DigitalTransactionFilterViewModel.Filters,
    ) {
        if (refresh) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                cyberGiftCardListItems = arrayListOf(),
                cyberGiftCardList = emptyList(),
                isLockThePage = false,
                pageIndex = 0,
                filterType = filters.type,
                cyberGiftCardListLoading = true
            )
            viewModel.cyberGiftCardPaginator.reset()
        }
        // Either condition alone is enough to load. For example, an unlocked page with 5 items at
        // pageIndex 5 still loads.
        if (viewModel.uiState.value.cyberGiftCardListItems.size != viewModel.uiState.value.pageIndex || !viewModel.uiState.value.isLockThePage) {
            viewModel.cyberGiftCardPaginator.loadNextItems()
        }
    }
