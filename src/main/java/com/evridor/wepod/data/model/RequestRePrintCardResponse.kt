/*
 * Reprint result where payment time and amount may be null and the reference number defaults to
 * null.
 */
package com.evridor.wepod.data.model

data class RequestRePrintCardResponse(
    val paidTime: String?,
    val amount: Long?,
    val referenceNumber: String? = null,
)
