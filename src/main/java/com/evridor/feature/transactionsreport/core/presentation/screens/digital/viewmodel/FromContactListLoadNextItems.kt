/*
 * Starts or continues paging of the list of transactions from contacts kept in
 * DigitalTransactionListViewModel's shared state. It then asks fromContactListPaginator for the
 * next items unless the guard below blocks it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class FromContactListLoadNextItems(
    private val firstPage: Boolean,
    private val model: DigitalTransactionListViewModel,
    private val filter: DigitalTransactionFilterViewModel.Filters,
) {
    suspend operator fun invoke() {
        // A first page empties the items and display items and sets fromContactListSummary to
        // null. It also unlocks the page, zeroes currentPage, stores the converted filters and
        // flags the page.
        if (this.firstPage) {
            model.state.value =
                (model.state.value as DigitalTransactionListViewModel.ScreenState).copy(
                    fromContactListItems = ArrayList(),
                    fromContactListDisplayItems = emptyList(),
                    fromContactListSummary = null,
                    lockThePage = false,
                    currentPage = 0,
                    filters = filter.convertEmptyToNull(),
                    fromContactListPageShouldBeUpdated = true,
                )
            // This is called after the state is cleared, so the guard then finds an empty,
            // unlocked list and loads.
            model.fromContactListPaginator.reset()
        }

        // Nothing is loaded while the page is locked and already holds a full page.
        if (
            model
                .state
                .value
                .fromContactListItems == null ||
            model
                .state
                .value
                .fromContactListItems
                ?.size != model.state.value
                .pageSize ||
            model.state.value
                .lockThePage
                .not()
        ) {
            // A null list always loads, and otherwise the load is skipped only when the list is
            // locked at exactly pageSize items.
            model.fromContactListPaginator.loadNextItems()
        }
    }
}
