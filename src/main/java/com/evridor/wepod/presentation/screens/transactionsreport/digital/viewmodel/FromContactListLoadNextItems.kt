/*
 * Requests the next from-contact page through giftCardPaginator. A refresh sets
 * isFromContactsListLoading, empties the items and the list, clears fromContactListError, unlocks
 * the page, zeroes pageIndex and stores the filter type, and then resets that paginator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

internal suspend fun fromContactListLoadNextItems(
        refresh: Boolean,
        viewModel: DigitalTransactionListViewModel,
        filters: DigitalTransactionFilterViewModel.Filters,
    ) {
        if (refresh) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isFromContactsListLoading = true,
                fromContactListItems = arrayListOf(),
                fromContactList = emptyList(),
                fromContactListError = null,
                isLockThePage = false,
                pageIndex = 0,
                filterType = filters.type
            )
            viewModel.giftCardPaginator.reset()
        }
        // The load is skipped only when the page is locked and fromContactListItems.size equals
        // pageIndex.
        if (viewModel.uiState.value.fromContactListItems.size != viewModel.uiState.value.pageIndex || !viewModel.uiState.value.isLockThePage) {
            viewModel.giftCardPaginator.loadNextItems()
        }
    }
