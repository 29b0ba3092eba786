/*
 * Writes typed text into the filter as the tracking number and sets transactionId and
 * referenceNumber to null. After an edit, trackNumber is the only one of the three that is set.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Updates the tracking number and clears the transaction id and reference number.
 */
internal class TextFieldChangedLambda(
    private val filter: MutableState<TransactionsReportFilter>,
) : (String) -> Unit {
    /**
     * Every keystroke repeats the clearing, and an empty string is stored as is rather than as
     * null.
     */
    override fun invoke(it: String) {
        updateFilter(
            filter = filter,
            value = readFilter(filter = filter).copy(
                transactionId = null,
                trackNumber = it,
                referenceNumber = null,
            ),
        )
    }
}
