/*
 * Calls the navigation callback only when the start flag is false and cameraPermitted is true;
 * otherwise it does nothing.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.MutableState

internal fun cameraPermissionCheck(
    cameraPermitted: Boolean,
    navigateToCameraPermissionScreen: () -> Unit,
    hasCameraPermissionOnStart: MutableState<Boolean>
) {
    if (!hasCameraPermissionOnStart.value && cameraPermitted) {
        navigateToCameraPermissionScreen()
    }
}
