/*
 * Holds a Context and the shared filter state so that a click can later show the
 * transaction-status picker.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import android.content.Context

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Opens the transaction-status picker.
 */
internal class OpenTransactionStatusPickerLambda(
    private val context: Context,
    private val filter: MutableState<TransactionsReportFilter>,
) : () -> Unit {
    override fun invoke() {
        // Each open builds a new StatusChangedLambda over the same filter state, so the picked
        // index is stored in cardIndex.
        showTransactionStatusPicker(context = context, onSelect = StatusChangedLambda(filter))
    }
}
