/*
 * Holds a fixed composable lambda that renders showContentSection in one frozen state: a
 * registered but disabled fingerprint on an incompatible device, with every callback left empty.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors.components

import androidx.compose.runtime.Composable

object FingerprintWidgetComposables {
    val fingerprintWidgetLambda: @Composable () -> Unit = {
        showContentSection(
            fingerprintViewStatus = FingerprintViewStatus.REGISTERED_DISABLED,
            isDeviceCompatible = false,
            goBack = {},
            deleteFingerprint = {},
            activateFingerprint = { },
            setFingerPrint = {},
            resetFingerprintError = {}
        ) { }
    }
}
