/*
 * Passes a whole new filter straight to updateFilter, dropping every field of the previous one.
 * The other lambdas here instead copy the current filter and change single fields.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Replaces the whole filter.
 */
internal class FilterChangedLambda(
    private val filter: MutableState<TransactionsReportFilter>,
) : (TransactionsReportFilter) -> Unit {
    override fun invoke(value: TransactionsReportFilter) {
        updateFilter(
            filter = filter,
            value = value,
        )
    }
}
