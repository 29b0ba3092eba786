/*
 * Starts or continues paging of the credit list kept in DigitalTransactionListViewModel's shared
 * state. It then asks creditListPaginator for the next items unless the guard below blocks it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class CreditListLoadNextItems(
    private val firstPage: Boolean,
    private val model: DigitalTransactionListViewModel,
    private val filter: DigitalTransactionFilterViewModel.Filters,
) {
    suspend operator fun invoke() {
        // A first page empties the items and display items and sets creditListTotalAmount back to
        // 0L. It also unlocks the page, zeroes currentPage, stores the converted filters and flags
        // the page.
        if (this.firstPage) {
            model.state.value =
                (model.state.value as DigitalTransactionListViewModel.ScreenState).copy(
                    creditListItems = ArrayList(),
                    creditListDisplayItems = emptyList(),
                    creditListTotalAmount = 0L,
                    lockThePage = false,
                    currentPage = 0,
                    filters = filter.convertEmptyToNull(),
                    creditListPageShouldBeUpdated = true,
                )
            // This is called after the state is cleared, so the guard then sees an empty, unlocked
            // list and loads.
            model.creditListPaginator.reset()
        }

        // Nothing is loaded while the page is locked and already holds a full page.
        if (
            model
                .state
                .value
                .creditListItems == null ||
            model
                .state
                .value
                .creditListItems
                ?.size != model.state.value
                .pageSize ||
            model.state.value
                .lockThePage
                .not()
        ) {
            // The load is skipped only for a non-null, locked list whose size equals pageSize, for
            // example 20 of 20.
            model.creditListPaginator.loadNextItems()
        }
    }
}
