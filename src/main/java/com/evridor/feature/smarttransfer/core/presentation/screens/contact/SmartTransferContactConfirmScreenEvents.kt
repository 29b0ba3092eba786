package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.WepodTransferResponse

/**
 * Events used to handle events, communicate between the view and business logic layer, and decouple the dependencies
 */
sealed class SmartTransferContactConfirmScreenEvents {

    /**
     * Event to open the source accounts dialog
     */
    data object OnNavigateToSelectAccountDialog : SmartTransferContactConfirmScreenEvents()

    /**
     * Event to open the reason bottom sheet
     */
    data object OnReasonClicked : SmartTransferContactConfirmScreenEvents()

    /**
     * Event to change the Description label
     */
    data class OnDescriptionChange(val description: String) : SmartTransferContactConfirmScreenEvents()

    /**
     * Event to dismiss account change (cancel button)
     */
    data object OnAccountChangeDismiss : SmartTransferContactConfirmScreenEvents()

    /**
     * Event to confirm the transfer call
     */
    data object OnConfirm : SmartTransferContactConfirmScreenEvents()

    /**
     * Event to dismiss two step verification screen
     */
    data object OnTwoStepVerificationCancelableOnDismiss : SmartTransferContactConfirmScreenEvents()

    /**
     * Event to notify an successful transfer
     */
    data class OnTransferSuccess(val data: WepodTransferResponse?) : SmartTransferContactConfirmScreenEvents()

    /**
     * Event to notify an inquiry required transfer
     */
    data class OnInquiryRequired(val transactionId: String) : SmartTransferContactConfirmScreenEvents()

    /**
     * Event to handle a server internal error
     */
    data class OnServerInternalError(val error: ServerErrorEvent) : SmartTransferContactConfirmScreenEvents()
}
