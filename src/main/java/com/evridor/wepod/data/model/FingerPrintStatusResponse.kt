/*
 * Bundles three required booleans for compatibility, registration and enabled state.
 */
package com.evridor.wepod.data.model

data class FingerPrintStatusResponse (
    val isCompatible: Boolean,
    val isRegistered: Boolean,
    val isEnabled: Boolean
)
