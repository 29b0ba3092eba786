package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Passes the selected tab index and the current filter to the selection callback.
 */
internal class OnSelectedLambda(
    private val onSelected: (Int, TransactionsReportFilter) -> Unit,
    private val tabIndex: MutableIntState,
    private val filter: MutableState<TransactionsReportFilter>,
) : () -> Unit {
    override fun invoke() {
        // Values are read at click time, not at construction, so the callback gets the current tab
        // and filter.
        onSelected.invoke(getTabIndex(tabIndex = tabIndex), readFilter(filter = filter))
    }
}
