/*
 * Takes the count chosen in the transaction-count picker and writes it into the deposit field of a
 * copy of the current filter.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Stores the value chosen in the transaction-count picker.
 */
internal class IntFieldChangedLambda(
    private val filter: MutableState<TransactionsReportFilter>,
) : (Int) -> Unit {
    /**
     * Example: picking 10 stores deposit = 10, and all other fields keep their current values.
     */
    override fun invoke(transactionCount: Int) {
        updateFilter(
            filter = filter,
            value = readFilter(filter = filter).copy(deposit = transactionCount),
        )
    }
}
