/*
 * Turns text from a field into a copy of the given filter with only sourceCard changed, and sends
 * it to the change callback.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import com.evridor.wepod.data.model.TransactionsReportFilter

class MoreFiltersFieldOneAction(
    private val onFilterChange: (TransactionsReportFilter) -> Unit,
    private val filter: TransactionsReportFilter
): (String) -> Unit {
    override fun invoke(it: String) {
        // Empty text clears sourceCard to null.
        if (it.isEmpty())
            onFilterChange(filter.copy(sourceCard = null))
        else
            onFilterChange(filter.copy(sourceCard = it))
    }
}
