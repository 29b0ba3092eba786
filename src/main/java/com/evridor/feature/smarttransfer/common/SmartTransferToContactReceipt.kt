/*
 * Pairs an integer status with receipt data and routes receiptData's encoding and decoding through
 * a delegate object that casts SmartTransferReceiptData.Serializer.INSTANCE to
 * KSerializer<SmartTransferReceiptData>.
 */
package com.evridor.feature.smarttransfer.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * status is private but is still encoded, and it decodes as 0 when absent.
 */
@Serializable
data class SmartTransferToContactReceipt(
    private val status: Int = 0,
    val receiptData: @Serializable(with = SmartTransferReceiptDataSerializer::class) SmartTransferReceiptData
)

/** SmartTransferReceiptData's own (Java) serializer, typed for the route's field. */
@Suppress("UNCHECKED_CAST")
object SmartTransferReceiptDataSerializer :
    KSerializer<SmartTransferReceiptData> by (SmartTransferReceiptData.Serializer.INSTANCE as KSerializer<SmartTransferReceiptData>)
