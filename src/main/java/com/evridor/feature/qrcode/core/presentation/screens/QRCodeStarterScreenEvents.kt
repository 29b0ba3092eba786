/*
 * Lists the user actions of the QR starter screen as a sealed hierarchy, so a `when` over it can
 * be exhaustive. Only OnShareClick carries data: the bitmap to share.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import android.graphics.Bitmap

sealed class QRCodeStarterScreenEvents {
    object OnScannerClick : QRCodeStarterScreenEvents()
    object OnDeleteAmountClick : QRCodeStarterScreenEvents()
    object OnAddAmountClick : QRCodeStarterScreenEvents()
    object OnRetryClick : QRCodeStarterScreenEvents()
    object OnRegenerateClick : QRCodeStarterScreenEvents()
    data class OnShareClick(
        val bitmap: Bitmap,
    ) : QRCodeStarterScreenEvents()

}
