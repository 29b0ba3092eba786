package com.evridor.core.data.model

import kotlinx.serialization.Serializable

/**
 * The result of a Pol (Sheba) transfer and of its inquiry (WalletApi.polTransfer,
 * confirmPolTransfer, polTransactionInquiry); the receipt screens carry it whole, hence
 * kotlinx [Serializable]. The fields are those of the same server record in the transfer list
 * (wepod.data.model.response.PolTransferListResponse), under the same JSON names; every one may be
 * missing, so all are nullable.
 */
@Serializable
data class PolTransferResponse(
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
) : java.io.Serializable
