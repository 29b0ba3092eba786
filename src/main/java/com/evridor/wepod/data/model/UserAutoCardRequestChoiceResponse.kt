/*
 * Carries one optional message string, null by default.
 */
package com.evridor.wepod.data.model

data class UserAutoCardRequestChoiceResponse(
    val message: String? = null
)
