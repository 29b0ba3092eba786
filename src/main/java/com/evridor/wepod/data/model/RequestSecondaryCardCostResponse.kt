/*
 * Pairs a nullable Long cost with a nullable message.
 */
package com.evridor.wepod.data.model

data class RequestSecondaryCardCostResponse(
    val cost: Long?,
    val message: String?,
)
