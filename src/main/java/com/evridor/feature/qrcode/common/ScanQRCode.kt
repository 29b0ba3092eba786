/*
 * Serializable value holding whether camera use is permitted, defaulting to true.
 */
package com.evridor.feature.qrcode.common

import kotlinx.serialization.Serializable

@Serializable
data class ScanQRCode(
    val cameraPermitted: Boolean = true,
)
