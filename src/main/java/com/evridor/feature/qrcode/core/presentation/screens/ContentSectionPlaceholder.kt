package com.evridor.feature.qrcode.core.presentation.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Renders the sample QR code off the caller's dispatcher and stores it as the placeholder bitmap.
internal suspend fun contentSectionPlaceholder(sizePx: Int, placeholderBitmap: MutableState<Bitmap>) {
    val bitmap = withContext(Dispatchers.Default) {
        generateStarterQrBitmap("Acmepay QR sample", sizePx)
    }
    // The state is written after withContext returns, on the calling dispatcher.
    setPlaceholderBitmap(placeholderBitmap, bitmap)
}
