/*
 * Holds one nullable message string, so readers must handle its absence.
 */
package com.evridor.wepod.data.model

data class FingerPrintRemoveResponse (
    val message: String?
)
