/*
 * Carries a computed profit amount plus an optional gift amount and profitScore.
 */
package com.evridor.wepod.data.model

data class CalculateProfitResponse(
    val profitAmount: Double,
    val giftAmount: Double?,
    val profitScore: Long?
)
