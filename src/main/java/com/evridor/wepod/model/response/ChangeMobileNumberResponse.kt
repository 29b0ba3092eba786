/*
 * Carries one required message string.
 */
package com.evridor.wepod.model.response

data class ChangeMobileNumberResponse(
    val message: String
)
