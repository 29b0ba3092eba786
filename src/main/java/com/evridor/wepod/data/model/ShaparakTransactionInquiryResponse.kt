/*
 * This is a plain class rather than a data class, so equality is by reference and there is no
 * generated copy or field-based toString. All twelve fields default to null, so any of them may be
 * left out.
 */
package com.evridor.wepod.data.model

class ShaparakTransactionInquiryResponse(
    val transactionId: String? = null,
    val state: Int? = null,
    val sourcePan: String? = null,
    val destinationPan: String? = null,
    val destinationCardName: String? = null,
    val amount: Long? = null,
    val referenceNumber: Long? = null,
    val sequenceCounter: Long? = null,
    val transferFromDescription: String? = null,
    val transferToDescription: String? = null,
    val digitalCard: Boolean? = null,
    val transactionTime: String? = null,
)
