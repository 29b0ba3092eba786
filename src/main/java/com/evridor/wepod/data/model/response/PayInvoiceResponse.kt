/*
 * Requires the amount; the date, reference and unique numbers default to null.
 */
package com.evridor.wepod.data.model.response

data class PayInvoiceResponse(
    val paymentDate: String? = null,
    val amount: Long,
    val referenceNumber: String? = null,
    val uniqueNumber: String? = null
)
