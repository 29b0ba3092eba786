/*
 * Applies field text as the filter's amountTo, sending an updated copy of the filter to the change
 * callback.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import com.evridor.wepod.data.model.TransactionsReportFilter

class MoreFiltersFieldThreeAction(
    private val onFilterChange: (TransactionsReportFilter) -> Unit,
    private val filter: TransactionsReportFilter
): (String) -> Unit {
    override fun invoke(it: String) {
        // Empty text clears amountTo; otherwise toLong parses it, so "500" gives 500L and
        // non-numeric text throws.
        if (it.isEmpty())
            onFilterChange(filter.copy(amountTo = null))
        else
            onFilterChange(filter.copy(amountTo = it.toLong()))
    }
}
