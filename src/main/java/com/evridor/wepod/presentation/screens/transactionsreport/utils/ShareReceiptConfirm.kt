package com.evridor.wepod.presentation.screens.transactionsreport.utils

import androidx.compose.runtime.e1_2

internal class ShareReceiptConfirm(
    private val onConfirm: () -> Unit,
    private val preview: e1_2,
    private val visible: e1_2,
) : () -> Unit {
    override fun invoke() {
        // Clears the preview and hides the sheet, and only then calls onConfirm.
        TransactionReportUtils.updateShareReceiptPreview(preview, null)
        TransactionReportUtils.updateSheetVisible(visible, false)
        onConfirm()
    }
}
