/*
 * Carries a required profit amount and a gift amount that may be null.
 */
package com.evridor.wepod.model.response

data class CalculateProfitResponse(
    val profitAmount: Double,
    val giftAmount: Double?,
)
