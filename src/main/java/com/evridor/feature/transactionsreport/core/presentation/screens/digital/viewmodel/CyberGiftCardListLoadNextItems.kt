/*
 * Starts or continues paging of the cyber gift card list kept in DigitalTransactionListViewModel's
 * shared state. It then asks cyberGiftCardListPaginator for the next items unless the guard below
 * blocks it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class CyberGiftCardListLoadNextItems(
    private val firstPage: Boolean,
    private val model: DigitalTransactionListViewModel,
    private val filter: DigitalTransactionFilterViewModel.Filters,
) {
    suspend operator fun invoke() {
        // lockThePage, currentPage and filters are shared fields, and every list loader here
        // rewrites them on a first page along with its own list.
        if (this.firstPage) {
            model.state.value =
                (model.state.value as DigitalTransactionListViewModel.ScreenState).copy(
                    cyberGiftCardListItems = ArrayList(),
                    cyberGiftCardListDisplayItems = emptyList(),
                    lockThePage = false,
                    currentPage = 0,
                    filters = filter.convertEmptyToNull(),
                    cyberGiftCardListPageShouldBeUpdated = true,
                )
            // This runs after the state is cleared, so the guard then sees size 0 with the page
            // unlocked and always loads.
            model.cyberGiftCardListPaginator.reset()
        }

        // Nothing is loaded while the page is locked and already holds a full page.
        if (
            model
                .state
                .value
                .cyberGiftCardListItems == null ||
            model
                .state
                .value
                .cyberGiftCardListItems
                ?.size != model.state.value
                .pageSize ||
            model.state.value
                .lockThePage
                .not()
        ) {
            // With pageSize 20, a locked list of 19 items still loads, because only an exact
            // full-page size blocks the load.
            model.cyberGiftCardListPaginator.loadNextItems()
        }
    }
}
