/*
 * Takes an id and a scope string and writes only the id into the filter's accountNumber. The
 * current filter is copied, so its other fields remain.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Stores the first received value as the account number.
 */
internal class SecondFieldChangedLambda(
    private val filter: MutableState<TransactionsReportFilter>,
) : (String, String) -> Unit {
    /**
     * The scope argument is ignored; it is accepted only to fit the two-string callback type.
     */
    override fun invoke(id: String, @Suppress("UNUSED_PARAMETER") scope: String) {
        updateFilter(
            filter = filter,
            value = readFilter(filter = filter).copy(accountNumber = id),
        )
    }
}
