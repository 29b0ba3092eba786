/*
 * Serializable value carrying an invoice's id and total, its display title and image, and the
 * thread and start-command settings that go with it.
 */
package com.evridor.feature.chat.common

import kotlinx.serialization.Serializable

/**
 * Only businessOwner and contractId have defaults, so decoding may omit them, leaving contractId
 * as 0.
 */
@Serializable
data class ThreadBotPayInvoiceConfirm(
    val title: String?,
    val image: String?,
    val correlationId: String?,
    val invoiceId: Long,
    val totalAmount: Long,
    val businessOwner: String? = null,
    val contractId: Long = 0,
    val threadId: String,
    val defaultThreadType: String?,
    val startCommand: String?,
    val startCommandText: String?,
    val defaultPrompt: String?,
    val typeCode: String?,
)
