/*
 * Handler for a picked receipt template, usable as a one-argument function: it stores the template
 * as the preview, then makes the sheet visible, and ShareReceiptConfirm undoes both.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.utils

import androidx.compose.runtime.MutableState
import com.evridor.wepod.data.model.ShareReceiptPreviewModel

internal class ShareReceiptTemplateChosen(
    private val preview: MutableState<ShareReceiptPreviewModel?>,
    private val visible: MutableState<Boolean>,
) : (ShareReceiptPreviewModel) -> Unit {
    override fun invoke(template: ShareReceiptPreviewModel) {
        TransactionReportUtils.updateShareReceiptPreview(preview, template)
        TransactionReportUtils.updateSheetVisible(visible, true)
    }
}
