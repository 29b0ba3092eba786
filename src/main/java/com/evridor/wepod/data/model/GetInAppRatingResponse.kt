/*
 * Records whether the user has already rated, or null if unset.
 */
package com.evridor.wepod.data.model

data class GetInAppRatingResponse(
    val userAlreadyRated: Boolean? = null
)
