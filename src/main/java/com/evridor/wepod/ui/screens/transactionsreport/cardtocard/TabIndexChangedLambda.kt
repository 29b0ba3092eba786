/*
 * Switches the selected filter tab and resets the filter fields that belong to one tab.
 * OnSelectedLambda later reads both of these states when it reports a selection.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Tracks the selected filter tab and clears the destination card, account number and deposit fields.
 */
internal class TabIndexChangedLambda(
    private val tabIndex: MutableIntState,
    private val filter: MutableState<TransactionsReportFilter>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The tab index is updated first, and then the filter, within the same call.
        updateTabIndex(tabIndex = tabIndex, index = index)
        // Destination card, account number and deposit are set to null, so values entered on one
        // tab are not carried to another. Other fields such as sourceCard and minAmount stay.
        updateFilter(
            filter = filter,
            value = readFilter(filter = filter).copy(
                destinationCardNumber = null,
                accountNumber = null,
                deposit = null,
            ),
        )
    }
}
