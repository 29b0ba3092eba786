/*
 * Dismiss handler usable as () -> Unit; it only hides the sheet and leaves any preview state as it
 * was.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.utils

import androidx.compose.runtime.MutableState

internal class ShareReceiptSheetDismiss(
    private val visible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        TransactionReportUtils.updateSheetVisible(visible, false)
    }
}
