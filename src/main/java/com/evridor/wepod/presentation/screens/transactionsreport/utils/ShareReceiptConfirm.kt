/*
 * Confirm handler for the share-receipt sheet, usable as () -> Unit: it clears the preview to null
 * and hides the sheet through TransactionReportUtils, then calls onConfirm last.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.utils

import androidx.compose.runtime.MutableState
import com.evridor.wepod.data.model.ShareReceiptPreviewModel

internal class ShareReceiptConfirm(
    private val onConfirm: () -> Unit,
    private val preview: MutableState<ShareReceiptPreviewModel?>,
    private val visible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        TransactionReportUtils.updateShareReceiptPreview(preview, null)
        TransactionReportUtils.updateSheetVisible(visible, false)
        onConfirm()
    }
}
