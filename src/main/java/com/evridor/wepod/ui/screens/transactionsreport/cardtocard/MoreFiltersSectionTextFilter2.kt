/*
 * Maps typed text onto terminalID in a copy of the filter given at construction, keeping its other
 * fields, and passes the result to onFilterChanged.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import com.evridor.wepod.model.TransactionsReportFilter

internal class MoreFiltersSectionTextFilter2(
    private val onFilterChanged: (TransactionsReportFilter) -> Unit,
    private val filter: TransactionsReportFilter
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Empty text becomes null; any other text is parsed as a Long, so "1234" yields 1234L.
        if (it.isEmpty()) {
            onFilterChanged(
                filter.copy(
                    terminalID = null,
                )
            )
        } else {
            onFilterChanged(
                filter.copy(
                    terminalID = it.toLong()
                )
            )
        }
    }
}
