/*
 * Lists, as a sealed hierarchy, the inputs the Paya confirmation screen deals with: data objects
 * for actions without data, and data classes for text edits and transfer results. Because the
 * hierarchy is sealed, a `when` over it can be exhaustive, so adding a subtype forces every such
 * `when` to handle it.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya

import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.ShebaTransferResponse

internal sealed class SmartTransferPayaConfirmScreenEvents {

    data object OnAccountChangeDismiss : SmartTransferPayaConfirmScreenEvents()

    data object OnNavigateToSelectAccountDialog : SmartTransferPayaConfirmScreenEvents()

    data object OnReasonClicked : SmartTransferPayaConfirmScreenEvents()

    data object OnSaveDestinationButtonClick : SmartTransferPayaConfirmScreenEvents()

    data object OnTwoStepVerificationCancelableOnDismiss : SmartTransferPayaConfirmScreenEvents()

    data object OnConfirm : SmartTransferPayaConfirmScreenEvents()

    data class OnSourceDescriptionChange(val description: String) : SmartTransferPayaConfirmScreenEvents()

    data class OnDestinationDescriptionChange(val description: String) : SmartTransferPayaConfirmScreenEvents()

    data class OnPaymentIdChange(val id: String) : SmartTransferPayaConfirmScreenEvents()

    data class OnInquiryRequired(val transactionId: String) : SmartTransferPayaConfirmScreenEvents()

    /**
     * The error is private, so code outside this class cannot read it. The generated equals,
     * hashCode and toString still include it.
     */
    data class OnServerInternalError(private val error: ServerErrorEvent) : SmartTransferPayaConfirmScreenEvents()

    data class OnTransferSuccess(val data: ShebaTransferResponse) : SmartTransferPayaConfirmScreenEvents()

    data class OnNavigateToLocalReceipt(val shebaTransferResponse: ShebaTransferResponse) : SmartTransferPayaConfirmScreenEvents()
}
