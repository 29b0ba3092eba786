/*
 * Carries one nullable url string, with data class equality and copy.
 */
package com.evridor.wepod.data.model

data class FingerPrintAddUpdateResponse (
    val url: String?
)
