package com.evridor.feature.smarttransfer.common

import kotlinx.serialization.Serializable

/**
 * status is private but still serialized, and it decodes to 0 when absent.
 */
@Serializable
data class SmartTransferToContactReceipt(
    private val status: Int = 0,
    val receiptData: SmartTransferReceiptData
)
