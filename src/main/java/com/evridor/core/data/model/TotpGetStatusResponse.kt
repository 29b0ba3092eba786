/*
 * Wraps an optional active flag that stays null unless it is set.
 */
package com.evridor.core.data.model

data class TotpGetStatusResponse(
        val isActive: Boolean? = null
)
