/*
 * Holds the submitted rating: user id, rate and comment, each nullable.
 */
package com.evridor.feature.inapprating.common.data.model

data class SubmitInAppRatingResponse(
    val userId: Long? = null,
    val rate: Int? = null,
    val comment: String? = null,
)
