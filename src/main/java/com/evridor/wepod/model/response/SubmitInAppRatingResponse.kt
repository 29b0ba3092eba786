/*
 * Rating submission result: user id, rate and comment, each null by default.
 */
package com.evridor.wepod.model.response

data class SubmitInAppRatingResponse(
    val userId: Int? = null,
    val rate: Int? = null,
    val comment: String? = null
)
