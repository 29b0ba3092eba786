/*
 * Paid exchange fee date and amount; only payedAmount is required.
 */
package com.evridor.wepod.model.response

data class PayExchangeFeeResponse(
    val payedDate: String? = null,
    val payedAmount: Double
)
