/*
 * Holds a user id, a rating and a comment, each defaulting to null.
 */
package com.evridor.wepod.data.model

data class SubmitInAppRatingResponse(
    val userId: Long? = null,
    val rate: Int? = null,
    val comment: String? = null
)
