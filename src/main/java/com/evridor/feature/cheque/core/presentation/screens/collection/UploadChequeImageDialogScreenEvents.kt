/*
 * Two singleton events, retry and dismiss, for the cheque image upload dialog.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

sealed class UploadChequeImageDialogScreenEvents {
    object OnRetry : UploadChequeImageDialogScreenEvents()
    object OnDismiss : UploadChequeImageDialogScreenEvents()
}
