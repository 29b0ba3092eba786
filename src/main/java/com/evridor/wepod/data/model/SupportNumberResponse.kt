/*
 * Holds a support number that defaults to null when not given.
 */
package com.evridor.wepod.data.model

data class SupportNumberResponse(
    val supportNumber: String? = null
)
