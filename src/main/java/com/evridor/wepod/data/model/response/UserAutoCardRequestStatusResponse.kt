/*
 * Holds an automatic card request's status code, texts and flags, each null when absent.
 */
package com.evridor.wepod.data.model.response

data class UserAutoCardRequestStatusResponse(
    val status: Int? = null,
    val statusMessage: String? = null,
    val statusTitle: String? = null,
    val enableUserManualCardAction: Boolean? = null,
    val needAttention: Boolean? = null
)
