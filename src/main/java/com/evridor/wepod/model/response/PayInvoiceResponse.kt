/*
 * Only amount is required; payment date, reference and unique numbers default to null.
 */
package com.evridor.wepod.model.response

data class PayInvoiceResponse(
    val paymentDate: String? = null,
    val amount: Long,
    val referenceNumber: String? = null,
    val uniqueNumber: String? = null,

    )
