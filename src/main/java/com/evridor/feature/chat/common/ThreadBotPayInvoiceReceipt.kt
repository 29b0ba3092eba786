/*
 * Serializable invoice receipt record; its three nullable strings default to null, so decoded
 * input may omit them.
 */
package com.evridor.feature.chat.common

import kotlinx.serialization.Serializable

@Serializable
data class ThreadBotPayInvoiceReceipt(
    val invoiceStatus: Int,
    val invoiceId: Long,
    val isPayed: Boolean,
    val paymentDate: String?=null,
    val amount: Long,
    val referenceNumber: String?=null,
    val accountNumber: String?=null
)
