/*
 * Sealed set of singleton click events for the cheque receipt image confirmation screen. They
 * cover the confirm button plus separate upload and delete buttons for the front and rear images.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

sealed class ChequeReceiptImageConfirmationScreenEvents {
    object OnConfirmButtonClicked: ChequeReceiptImageConfirmationScreenEvents()
    object OnFrontImageUploadButtonClicked: ChequeReceiptImageConfirmationScreenEvents()
    object OnFrontImageDeleteButtonClicked: ChequeReceiptImageConfirmationScreenEvents()
    object OnRearImageUploadButtonClicked: ChequeReceiptImageConfirmationScreenEvents()
    object OnRearImageDeleteButtonClicked: ChequeReceiptImageConfirmationScreenEvents()
}
