package com.evridor.feature.smarttransfer.common

import kotlinx.serialization.Serializable

/**
 * The card-to-card receipt route (stood in no file; written from its constructor calls in
 * GraphDepositKt and the parameters of V2's SmartTransferCardToCardReceipt screen): the receipt's
 * texts, the transfer state (ShaparakTransferResponse.TransferState) and what the response or the
 * confirm screen knows of the transfer.
 */
@Serializable
data class SmartTransferCardToCardReceipt(
    val receiptType: String,
    val title: String,
    val requestId: String,
    val transferState: Int?,
    val message: String,
    val amount: Long?,
    val destinationCard: String?,
    val sourceCard: String?,
    val destinationName: String?,
    val transactionDate: String?,
    val sourceDescription: String?,
    val destinationDescription: String?,
    val sequenceNumber: String?,
    val referenceNumber: String?,
    val responseMessage: String?,
    val destinationCardNumber: String?,
    val fee: Long?,
    val isNewSource: Boolean? = null,
    val sourceType: Int = 0,
    val destinationType: Int = 0,
)
