/*
 * Reports whether TOTP is active; the value is null when not supplied.
 */
package com.evridor.wepod.data.model

data class TotpGetStatusResponse(
    val isActive: Boolean? = null
)
