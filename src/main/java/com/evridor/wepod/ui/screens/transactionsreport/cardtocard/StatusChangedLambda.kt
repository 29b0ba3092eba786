/*
 * Takes the index chosen in the transaction-status picker and writes it to the cardIndex field of
 * a copy of the current filter.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Stores the selected status index.
 */
internal class StatusChangedLambda(
    private val filter: MutableState<TransactionsReportFilter>,
) : (Int) -> Unit {
    /**
     * Example: choosing index 2 sets cardIndex = 2, and the index is stored exactly as given.
     */
    override fun invoke(statusIndex: Int) {
        updateFilter(
            filter = filter,
            value = readFilter(filter = filter).copy(cardIndex = statusIndex),
        )
    }
}
