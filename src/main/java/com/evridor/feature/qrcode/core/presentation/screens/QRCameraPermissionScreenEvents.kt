/*
 * Events emitted by the camera permission screen: accept or reject clicks.
 */
package com.evridor.feature.qrcode.core.presentation.screens

sealed class QRCameraPermissionScreenEvents {
    object OnAcceptClick : QRCameraPermissionScreenEvents()
    object OnRejectClick : QRCameraPermissionScreenEvents()
}
