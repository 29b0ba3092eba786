/*
 * Holds an auto card request status reply whose fields are all nullable and default to null.
 */
package com.evridor.feature.digitalaccount.common.data.model

data class UserAutoCardRequestStatusResponse (

    val status: Int? = null,
    val statusMessage: String? = null,
    val statusTitle: String? = null,
    val enableUserManualCardAction: Boolean? = null,
    val needAttention: Boolean? = null,
)
