/*
 * Groups three required Boolean flags; none is nullable, so each needs an explicit value.
 */
package com.evridor.wepod.model

data class FingerPrintStatusResponse (
    val isCompatible : Boolean,
    val isRegistered : Boolean,
    val isEnabled : Boolean
)
