/*
 * Gift card invoice record; id, date and amount may be absent, the rest required.
 */
package com.evridor.wepod.data.model

data class GiftCardInvoiceResponse(
    val id: Long?,
    val issuanceDate: String?,
    val totalAmount: Double?,
    val description: String,
    val status: Int,
    val statusMessage: String
)
