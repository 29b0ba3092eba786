/*
 * Starts or continues paging of the settlement list kept in DigitalTransactionListViewModel's
 * shared state. It then asks settlementListPaginator for the next items unless the guard below
 * blocks it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class SettlementListLoadNextItems(
    private val firstPage: Boolean,
    private val model: DigitalTransactionListViewModel,
    private val filter: DigitalTransactionFilterViewModel.Filters,
) {
    suspend operator fun invoke() {
        // A first page empties the items and display items and sets settlementListSummary to null.
        // It also unlocks the page, zeroes currentPage, stores the converted filters and flags the
        // page.
        if (this.firstPage) {
            model.state.value =
                (model.state.value as DigitalTransactionListViewModel.ScreenState).copy(
                    settlementListItems = ArrayList(),
                    settlementListDisplayItems = emptyList(),
                    settlementListSummary = null,
                    lockThePage = false,
                    currentPage = 0,
                    filters = filter.convertEmptyToNull(),
                    settlementListPageShouldBeUpdated = true,
                )
            // This runs after the state is cleared, so the guard then sees an empty, unlocked list
            // and always loads.
            model.settlementListPaginator.reset()
        }

        // Nothing is loaded while the page is locked and already holds a full page.
        if (
            model
                .state
                .value
                .settlementListItems == null ||
            model
                .state
                .value
                .settlementListItems
                ?.size != model.state.value
                .pageSize ||
            model.state.value
                .lockThePage
                .not()
        ) {
            // For example, with pageSize 20, a locked list of 20 is skipped and a locked list of
            // 12 loads.
            model.settlementListPaginator.loadNextItems()
        }
    }
}
