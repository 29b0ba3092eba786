/*
 * Supplies a filter-change callback that takes an index and a filter and ignores both; the filter
 * preview passes it as onFilterChange.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import com.evridor.wepod.data.model.TransactionsReportFilter

internal object FilterPreviewOnFilterChange : (Int, TransactionsReportFilter) -> Unit {
    override fun invoke(index: Int, filter: TransactionsReportFilter) {}
}
