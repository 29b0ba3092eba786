/*
 * Defines the closed set of user actions the POL confirm screen can emit, so a handler written as
 * an exhaustive when must cover every case.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol

import com.evridor.core.data.model.PolTransferResponse

sealed class SmartTransferPolConfirmScreenEvents {
    object OnNavigateToSelectAccountDialog : SmartTransferPolConfirmScreenEvents()
    object OnAccountChangeDismiss : SmartTransferPolConfirmScreenEvents()
    /**
     * Events that carry a value are data classes, so equal payloads compare equal, while events
     * without arguments are single shared objects.
     */
    data class OnPaymentIdChange(val id: String) : SmartTransferPolConfirmScreenEvents()
    object OnReasonClicked : SmartTransferPolConfirmScreenEvents()
    data class OnSourceDescriptionChange(val description: String) : SmartTransferPolConfirmScreenEvents()
    object OnConfirm : SmartTransferPolConfirmScreenEvents()
    object OnTwoStepVerificationCancelableOnDismiss : SmartTransferPolConfirmScreenEvents()
    object OnSaveDestinationButtonClick : SmartTransferPolConfirmScreenEvents()
    data class OnNavigateToLocalReceipt(val response: PolTransferResponse) : SmartTransferPolConfirmScreenEvents()
}
