/*
 * Plain value holder for an invoice record; id, issuanceDate and totalAmount are nullable, the
 * rest not.
 */
package com.evridor.wepod.model.response

data class CyberGiftCardInvoiceResponse(
    val id: Long?,
    val issuanceDate: String?,
    val totalAmount: Double?,
    val description: String,
    val status: Int,
    val statusMessage: String
)
