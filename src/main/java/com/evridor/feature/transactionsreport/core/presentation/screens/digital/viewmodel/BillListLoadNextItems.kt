/*
 * Starts or continues paging of the bill list kept in DigitalTransactionListViewModel's shared
 * state. It then asks billListPaginator for the next items unless the guard below blocks it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class BillListLoadNextItems(
    private val firstPage: Boolean,
    private val model: DigitalTransactionListViewModel,
    private val filter: DigitalTransactionFilterViewModel.Filters,
) {
    suspend operator fun invoke() {
        // A first page empties the bill items and display items, sets lockThePage false, zeroes
        // currentPage and stores the converted filters.
        if (this.firstPage) {
            model.state.value =
                (model.state.value as DigitalTransactionListViewModel.ScreenState).copy(
                    billListItems = ArrayList(),
                    billListDisplayItems = emptyList(),
                    lockThePage = false,
                    currentPage = 0,
                    filters = filter.convertEmptyToNull(),
                )
            // This is called after the state is cleared, so the guard then finds a non-null empty
            // list and loads.
            model.billListPaginator.reset()
        }

        // Nothing is loaded while the page is locked and already holds a full page.
        if (
            model
                .state
                .value
                .billListItems == null ||
            model
                .state
                .value
                .billListItems
                ?.size != model.state.value
                .pageSize ||
            model.state.value
                .lockThePage
                .not()
        ) {
            // The load is skipped only when the list is non-null, its size equals pageSize and
            // lockThePage is true.
            model.billListPaginator.loadNextItems()
        }
    }
}
