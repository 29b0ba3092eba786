/*
 * Wraps a single required enabled flag in a value-equal data class.
 */
package com.evridor.wepod.data.model

data class FingerPrintEnableDisableResponse (
    val enabled: Boolean
)
