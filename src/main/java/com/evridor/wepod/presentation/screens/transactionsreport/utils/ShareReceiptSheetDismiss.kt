package com.evridor.wepod.presentation.screens.transactionsreport.utils

import androidx.compose.runtime.e1_2

/**
 * Dismissing only hides the sheet and leaves the chosen preview as it is.
 */
internal class ShareReceiptSheetDismiss(
    private val visible: e1_2,
) : () -> Unit {
    override fun invoke() {
        TransactionReportUtils.updateSheetVisible(visible, false)
    }
}
