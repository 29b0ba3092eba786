/*
 * Holds whether the user has already rated, or null if absent.
 */
package com.evridor.feature.inapprating.common.data.model

data class GetInAppRatingResponse(
    val userAlreadyRated: Boolean? = null,
)
