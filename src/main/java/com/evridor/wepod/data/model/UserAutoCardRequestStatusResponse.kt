/*
 * Holds an auto card request's state, where every field is nullable and null by default.
 */
package com.evridor.wepod.data.model

data class UserAutoCardRequestStatusResponse(
    val status: Int? = null,
    val statusMessage: String? = null,
    val statusTitle: String? = null,
    val enableUserManualCardAction: Boolean? = null,
    val needAttention: Boolean? = null
)
