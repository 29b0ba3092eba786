/*
 * Holds a status code, message, title and two flags; each defaults to null.
 */
package com.evridor.wepod.model.response

data class UserAutoCardRequestStatusResponse(
    val status: Int? = null,
    val statusMessage: String? = null,
    val statusTitle: String? = null,
    val enableUserManualCardAction: Boolean? = null,
    val needAttention: Boolean? = null
)
