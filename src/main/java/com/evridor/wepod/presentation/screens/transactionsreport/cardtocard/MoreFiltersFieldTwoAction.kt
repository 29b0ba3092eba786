/*
 * Applies field text as the filter's amountFrom, passing an updated copy of the filter to the
 * change callback.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import com.evridor.wepod.data.model.TransactionsReportFilter

class MoreFiltersFieldTwoAction(
    private val onFilterChange: (TransactionsReportFilter) -> Unit,
    private val filter: TransactionsReportFilter
): (String) -> Unit {
    override fun invoke(it: String) {
        // Empty input resets amountFrom to null; otherwise toLong parses it, so "1200" becomes
        // 1200L and non-numeric text throws.
        if (it.isEmpty())
            onFilterChange(filter.copy(amountFrom = null))
        else
            onFilterChange(filter.copy(amountFrom = it.toLong()))
    }
}
