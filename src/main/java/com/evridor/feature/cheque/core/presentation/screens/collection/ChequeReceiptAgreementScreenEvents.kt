/*
 * Sealed set of singleton events for the cheque receipt agreement screen: retrying the agreement
 * fetch, rejecting it, or accepting it.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

sealed class ChequeReceiptAgreementScreenEvents {
    object OnGetAgreementRetry : ChequeReceiptAgreementScreenEvents()
    object OnRejectAgreement : ChequeReceiptAgreementScreenEvents()
    object OnAcceptAgreement : ChequeReceiptAgreementScreenEvents()
}
