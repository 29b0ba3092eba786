/*
 * Replaces the whole shared filter with the one received, instead of copying the current filter
 * and changing a few fields as the other actions do.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class FilterChangedAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function1<TransactionsReportFilter, Unit> {
    override fun invoke(p1: TransactionsReportFilter) {
        setFilter(filterState, p1)
    }
}
