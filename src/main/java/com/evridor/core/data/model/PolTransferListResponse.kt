/*
 * Holds the details of one transfer as nullable fields. Every field defaults to null, so a record
 * can be built with only some of its values.
 */
package com.evridor.core.data.model

/**
 * amount is a whole Long, and state and typeCode are raw integers. Nothing here converts or checks
 * them.
 */
data class PolTransferListResponse(
        val transactionId: String? = null,
        val message: String? = null,
        val referenceNumber: String? = null,
        val sourceIban: String? = null,
        val sourceName: String? = null,
        val destIBan: String? = null,
        val destName: String? = null,
        val amount: Long? = null,
        val transactionDate: String? = null,
        val description: String? = null,
        val paymentId: String? = null,
        val state: Int? = null,
        val statusName: String? = null,
        val statusDesc: String? = null,
        val remainingOtpTimeoutInSecond: Int? = null,
        val purpose: String? = null,
        val needToVerify: Boolean? = null,
        val typeCode: Int? = null
)
