/*
 * Holds a smart transfer transaction inquiry's nullable state, reference and status text.
 */
package com.evridor.wepod.model.response

data class SmartTransferTransactionInquiryResponse(
    val state: Int?,
    val referenceNumber: String?,
    val message: String?,
    val statusName: String?,
    val statusDesc: String?
)
