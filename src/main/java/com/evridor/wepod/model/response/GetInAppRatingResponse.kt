/*
 * Carries one optional flag saying whether the user has already rated, which is null when it is
 * not set.
 */
package com.evridor.wepod.model.response

data class GetInAppRatingResponse(
    val userAlreadyRated: Boolean? = null,
)
