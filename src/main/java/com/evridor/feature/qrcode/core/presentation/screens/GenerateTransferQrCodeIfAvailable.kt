/*
 * Asks the view model to generate a transfer QR code, passing null, only when the screen state
 * holds a transfer QR code object whose qrCode getter returns null.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel

internal fun generateTransferQrCodeIfAvailable(
    screenState: QRCodeGenerateViewModel.ScreenState,
    model: QRCodeGenerateViewModel,
) {
    val userTransferQrCode = screenState.userTransferQrCode
    if (userTransferQrCode != null) {
        // The QR code is read reflectively; a failure is rethrown as its underlying cause.
        val qrCode =
            try {
                Class.forName("com.evridor.feature.qrcode.common.data.model.UserTransferQRCode")
                    .getMethod("getQrCode")
                    .invoke(userTransferQrCode)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        // A missing state object or a code that is already present falls through with no call.
        if (qrCode == null) {
            model.generateTransferQRCode(null)
        }
    }
}
