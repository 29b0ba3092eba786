/*
 * Holds a reprint-card reply with an optional paid time and amount.
 */
package com.evridor.wepod.data.model.response

data class RequestRePrintCardResponse(
    val paidTime: String?,
    val amount: Long?
)
