/*
 * Holds one gift card invoice: a nullable id, issue date and total, plus a required description, a
 * numeric status and a status message.
 */
package com.evridor.wepod.model.response

data class GiftCardInvoiceResponse(
    val id: Long?,
    val issuanceDate: String?,
    val totalAmount: Double?,
    val description: String,
    val status: Int,
    val statusMessage: String
)
