/*
 * Holds a transaction inquiry result as nullable fields; as a plain class rather than a data
 * class, it gets no generated equals, hashCode, toString or copy.
 */
package com.evridor.feature.smarttransfer.common.data.model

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
    val transactionTime: String? = null
)
