/*
 * Starts or continues paging of the gift list kept in DigitalTransactionListViewModel's shared
 * state. It then asks giftListPaginator for the next items unless the guard below blocks it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class GiftListLoadNextItems(
    private val firstPage: Boolean,
    private val model: DigitalTransactionListViewModel,
    private val filter: DigitalTransactionFilterViewModel.Filters,
) {
    suspend operator fun invoke() {
        // A first page empties the gift items and display items, unlocks the page, zeroes
        // currentPage, stores the converted filters and flags the page for update.
        if (this.firstPage) {
            model.state.value =
                (model.state.value as DigitalTransactionListViewModel.ScreenState).copy(
                    giftListItems = ArrayList(),
                    giftListDisplayItems = emptyList(),
                    lockThePage = false,
                    currentPage = 0,
                    filters = filter.convertEmptyToNull(),
                    giftListPageShouldBeUpdated = true,
                )
            // This is called after the state is cleared, so the guard then sees an empty, unlocked
            // list and loads.
            model.giftListPaginator.reset()
        }

        // Nothing is loaded while the page is locked and already holds a full page.
        if (
            model
                .state
                .value
                .giftListItems == null ||
            model
                .state
                .value
                .giftListItems
                ?.size != model.state.value
                .pageSize ||
            model.state.value
                .lockThePage
                .not()
        ) {
            // The load is skipped only when giftListItems is non-null, holds exactly pageSize
            // items and the page is locked.
            model.giftListPaginator.loadNextItems()
        }
    }
}
