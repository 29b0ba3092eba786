/*
 * Carries a secondary card's cost and a message, both of which may be null.
 */
package com.evridor.wepod.data.model.response

data class RequestSecondaryCardCostResponse(
    val cost: Long?,
    val message: String?
)
