package com.evridor.feature.qrcode.core.presentation.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Renders the given QR code, if any, and stores it in the QR bitmap state.
internal suspend fun contentSectionQrBitmap(qrCode: String?, sizePx: Int, qrBitmap: MutableState<Bitmap>) {
    // A null code leaves qrBitmap holding whatever bitmap it had before.
    if (qrCode != null) {
        val bitmap = withContext(Dispatchers.Default) {
            generateStarterQrBitmap(qrCode, sizePx)
        }
        setQrBitmap(qrBitmap, bitmap)
    }
}
