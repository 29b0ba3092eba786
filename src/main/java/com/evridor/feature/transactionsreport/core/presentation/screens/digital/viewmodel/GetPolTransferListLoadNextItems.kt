/*
 * Starts or continues paging of the pol transfer list kept in DigitalTransactionListViewModel's
 * shared state. It then asks polTransferListPaginator for the next items unless the guard below
 * blocks it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class GetPolTransferListLoadNextItems(
    private val firstPage: Boolean,
    private val model: DigitalTransactionListViewModel,
    private val filter: DigitalTransactionFilterViewModel.Filters,
) {
    suspend operator fun invoke() {
        // A first page empties polTransferListItems and their display items, unlocks the page,
        // zeroes currentPage, stores the converted filters and marks the page for update.
        if (this.firstPage) {
            model.state.value =
                (model.state.value as DigitalTransactionListViewModel.ScreenState).copy(
                    polTransferListItems = ArrayList(),
                    polTransferListDisplayItems = emptyList(),
                    lockThePage = false,
                    currentPage = 0,
                    filters = filter.convertEmptyToNull(),
                    polTransferListPageShouldBeUpdated = true,
                )
            // This runs after the state is cleared, so the following guard always passes on a
            // first page.
            model.polTransferListPaginator.reset()
        }

        // Nothing is loaded while the page is locked and already holds a full page.
        if (
            model
                .state
                .value
                .polTransferListItems == null ||
            model
                .state
                .value
                .polTransferListItems
                ?.size != model.state.value
                .pageSize ||
            model.state.value
                .lockThePage
                .not()
        ) {
            // With pageSize 15, a locked list of 15 is skipped, while an unlocked list of 15
            // loads.
            model.polTransferListPaginator.loadNextItems()
        }
    }
}
