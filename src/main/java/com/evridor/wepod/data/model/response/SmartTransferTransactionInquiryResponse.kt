/*
 * Carries a smart transfer inquiry reply; any of its fields may be null.
 */
package com.evridor.wepod.data.model.response

data class SmartTransferTransactionInquiryResponse(
    val state: Int?,
    val referenceNumber: String?,
    val message: String?,
    val statusName: String?,
    val statusDesc: String?
)
