/*
 * Holds nullable total and pay amounts, each defaulting to null.
 */
package com.evridor.wepod.model.response

data class WepodCreditTransferCommissionRateInfoResponse(
    val totalAmount: Double? = null,
    val payAmount: Double? = null
)
