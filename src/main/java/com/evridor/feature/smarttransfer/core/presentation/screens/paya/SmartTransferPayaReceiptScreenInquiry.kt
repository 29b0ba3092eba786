/*
 * Delegates storing a successful inquiry result to another receipt-screen function, which receives
 * the mutable transfer-response holder.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import androidx.compose.runtime.MutableState
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPayaReceiptScreenViewModel

// Stores the inquiry result once the inquiry has succeeded.
fun `SmartTransferPayaReceiptScreen$lambda$0`(state: SmartTransferPayaReceiptScreenViewModel.ScreenState, transferResponse: MutableState<ShebaTransferResponse?>) {
    if (state.isInquirySuccess) {
        // Assumes inquiryResult is non-null whenever isInquirySuccess is set; a null here throws.
        SmartTransferPayaReceiptScreenKt.`SmartTransferPayaReceiptScreen$lambda$2`(transferResponse, state.inquiryResult!!)
    }
}
