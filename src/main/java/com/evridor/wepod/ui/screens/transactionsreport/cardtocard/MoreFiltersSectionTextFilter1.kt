/*
 * Maps typed text onto the trace field of a copy of the filter given at construction, leaving its
 * other fields as they were, and passes the result to onFilterChanged.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import com.evridor.wepod.model.TransactionsReportFilter

internal class MoreFiltersSectionTextFilter1(
    private val onFilterChanged: (TransactionsReportFilter) -> Unit,
    private val filter: TransactionsReportFilter
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Empty text clears trace to null instead of storing an empty string.
        if (it.isEmpty()) {
            onFilterChanged(
                filter.copy(
                    trace = null,
                )
            )
        } else {
            onFilterChanged(
                filter.copy(
                    trace = it
                )
            )
        }
    }
}
