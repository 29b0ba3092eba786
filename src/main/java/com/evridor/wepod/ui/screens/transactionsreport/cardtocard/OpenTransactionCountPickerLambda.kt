/*
 * Holds a Context and the shared filter state so that a click can later show the transaction-count
 * picker.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import android.content.Context

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Opens the transaction-count picker.
 */
internal class OpenTransactionCountPickerLambda(
    private val context: Context,
    private val filter: MutableState<TransactionsReportFilter>,
) : () -> Unit {
    override fun invoke() {
        // Each open builds a new IntFieldChangedLambda over the same filter state, so the picked
        // count lands in the filter's deposit field.
        showTransactionCountPicker(context = context, onSelect = IntFieldChangedLambda(filter))
    }
}
