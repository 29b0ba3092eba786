/*
 * Closed set of events for the cheque receipt information screen: a sayadId edit that carries the
 * new text, plus three singleton actions that carry no data.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

sealed class ChequeReceiptInformationScreenEvents {
    data class OnSayadIdChange(val sayadId: String) : ChequeReceiptInformationScreenEvents()

    object OnConfirmButtonClicked : ChequeReceiptInformationScreenEvents()

    object OnNavigateToBarcodeScanner : ChequeReceiptInformationScreenEvents()

    object OnNavigateToDepositList : ChequeReceiptInformationScreenEvents()
}
