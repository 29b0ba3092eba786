/*
 * Compares the incoming filters and filter type with the Triple held in oldFilter. On any
 * mismatch, it passes the current filter to digitalTransactionListScreenLambda3 and calls
 * loadNextItems with true.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.MutableState
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionListViewModel
import common.TransactionFilterType

// Reloads the list when the filters or the filter type differ from the last applied ones.
internal suspend fun digitalTransactionListScreenFilterReload(
    filterData: DigitalTransactionFilterViewModel.Filters,
    filterViewModel: DigitalTransactionFilterViewModel,
    filterType: Int,
    viewModel: DigitalTransactionListViewModel,
    accountType: Int,
    oldFilter: MutableState<Triple<DigitalTransactionFilterViewModel.Filters, Int, Int>?>,
) {
    // When nothing is saved, the default filter stands in, so default filters on a first call fall
    // through to the filter-type check.
    val oldFilters = digitalTransactionListScreenLambda2(oldFilter)?.first ?: filterViewModel.getDefaultFilter()
    if (filterData == oldFilters) {
        val oldFilterType = digitalTransactionListScreenLambda2(oldFilter)?.second ?: TransactionFilterType.ALL.get()
        if (filterType != oldFilterType) {
            digitalTransactionListScreenLambda3(oldFilter, filterViewModel.getCurrentFilter())
            viewModel.loadNextItems(filterType, true, filterData, accountType)
        }
    } else {
        // A filter change reloads whatever the type, and the Triple's third element is never
        // compared here.
        digitalTransactionListScreenLambda3(oldFilter, filterViewModel.getCurrentFilter())
        viewModel.loadNextItems(filterType, true, filterData, accountType)
    }
}
