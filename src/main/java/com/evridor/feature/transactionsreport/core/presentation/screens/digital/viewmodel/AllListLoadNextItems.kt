/*
 * Starts or continues paging of the all-transactions list kept in
 * DigitalTransactionListViewModel's shared state. It then asks allListPaginator for the next items
 * unless the guard below blocks it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class AllListLoadNextItems(
    private val firstPage: Boolean,
    private val model: DigitalTransactionListViewModel,
    private val filter: DigitalTransactionFilterViewModel.Filters,
) {
    suspend operator fun invoke() {
        // A first page empties both item lists, unlocks the page, zeroes currentPage, stores the
        // converted filters and marks the page for update.
        if (this.firstPage) {
            model.state.value =
                (model.state.value as DigitalTransactionListViewModel.ScreenState).copy(
                    allListItems = ArrayList(),
                    allListDisplayItems = emptyList(),
                    lockThePage = false,
                    currentPage = 0,
                    filters = filter.convertEmptyToNull(),
                    allListPageShouldBeUpdated = true,
                )
            // This runs after the state is cleared, so the guard below then sees an empty,
            // unlocked list and always loads.
            model.allListPaginator.reset()
        }

        // Nothing is loaded while the page is locked and already holds a full page.
        if (
            model
                .state
                .value
                .allListItems == null ||
            model
                .state
                .value
                .allListItems
                ?.size != model.state.value
                .pageSize ||
            model.state.value
                .lockThePage
                .not()
        ) {
            // With pageSize 20, a locked list of 20 items is skipped, while 15 items, or 20
            // unlocked, load.
            model.allListPaginator.loadNextItems()
        }
    }
}
