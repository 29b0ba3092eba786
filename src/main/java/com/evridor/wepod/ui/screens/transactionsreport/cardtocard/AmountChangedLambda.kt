/*
 * Turns an amount input into the filter's minimum amount. The current filter is copied with
 * minAmount set, and zero becomes null: 5000 stores 5000, while 0 clears the field.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Saves the amount, or clears it when zero is given.
 */
internal class AmountChangedLambda(
    private val filter: MutableState<TransactionsReportFilter>,
) : (Long) -> Unit {
    override fun invoke(amount: Long) {
        updateFilter(
            filter = filter,
            value = readFilter(filter = filter).copy(minAmount = amount.takeIf { it != 0L }),
        )
    }
}
