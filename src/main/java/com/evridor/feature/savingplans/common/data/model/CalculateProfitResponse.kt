/*
 * Holds a profit result: a required amount, plus a gift amount and score that may be null.
 */
package com.evridor.feature.savingplans.common.data.model

data class CalculateProfitResponse(
    val profitAmount: Double,
    val giftAmount: Double?,
    val profitScore: Long?
)
