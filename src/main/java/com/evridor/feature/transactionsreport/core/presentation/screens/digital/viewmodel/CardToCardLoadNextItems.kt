/*
 * Starts or continues paging of the card-to-card list kept in DigitalTransactionListViewModel's
 * shared state. It then asks cardToCardPaginator for the next items unless the guard below blocks
 * it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class CardToCardLoadNextItems(
    private val firstPage: Boolean,
    private val model: DigitalTransactionListViewModel,
    private val filter: DigitalTransactionFilterViewModel.Filters,
) {
    suspend operator fun invoke() {
        // On a first page only cardToCardItems is emptied, and the page is unlocked with
        // currentPage 0, the converted filters and the update flag set.
        if (this.firstPage) {
            model.state.value =
                (model.state.value as DigitalTransactionListViewModel.ScreenState).copy(
                    cardToCardItems = ArrayList(),
                    lockThePage = false,
                    currentPage = 0,
                    filters = filter.convertEmptyToNull(),
                    cardToCardPageShouldBeUpdated = true,
                )
            // This resets after the state, so the following check always passes, because
            // lockThePage is now false.
            model.cardToCardPaginator.reset()
        }

        // Nothing is loaded while the page is locked and already holds a full page.
        if (
            model
                .state
                .value
                .cardToCardItems == null ||
            model
                .state
                .value
                .cardToCardItems
                ?.size != model.state.value
                .pageSize ||
            model.state.value
                .lockThePage
                .not()
        ) {
            // For example, with pageSize 10, a locked list of 10 is skipped and a locked list of 7
            // loads.
            model.cardToCardPaginator.loadNextItems()
        }
    }
}
