/*
 * Holds a rating reply; each field defaults to null when omitted.
 */
package com.evridor.wepod.data.model.response

data class SubmitInAppRatingResponse(
    val userId: Long? = null,
    val rate: Int? = null,
    val comment: String? = null
)
