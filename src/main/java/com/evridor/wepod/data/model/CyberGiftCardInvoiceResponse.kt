/*
 * Immutable invoice record; only the id, issue date and total amount may be null.
 */
package com.evridor.wepod.data.model

data class CyberGiftCardInvoiceResponse(
    val id: Long?,
    val issuanceDate: String?,
    val totalAmount: Double?,
    val description: String,
    val status: Int,
    val statusMessage: String
)
