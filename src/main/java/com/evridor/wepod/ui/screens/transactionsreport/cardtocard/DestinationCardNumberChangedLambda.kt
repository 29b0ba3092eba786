/*
 * Takes a card number and a bank logo from a destination-card pick and writes only the number into
 * a copy of the current filter, leaving the other fields unchanged.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Updates the selected destination card number.
 */
internal class DestinationCardNumberChangedLambda(
    private val filter: MutableState<TransactionsReportFilter>,
) : (String, String) -> Unit {
    /**
     * The logo argument is ignored; it is accepted only to fit the two-string callback type.
     */
    override fun invoke(number: String, @Suppress("UNUSED_PARAMETER") bankLogo: String) {
        updateFilter(
            filter = filter,
            value = readFilter(filter = filter).copy(destinationCardNumber = number),
        )
    }
}
