/*
 * Asks the view model for the user transfer QR code from a coroutine and discards whatever that
 * call returns.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel

internal suspend fun refreshUserTransferQrCode(qRCodeGenerateViewModel: QRCodeGenerateViewModel) {
    qRCodeGenerateViewModel.getUserTransferQRCode()
}
