/*
 * Holds a transfer request's fields; each is nullable with a null default, so callers name only
 * the values they set.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class ShebaTransferRequestModel(
    val transactionId: String? = null,
    val amount: Long? = null,
    val transferType: Int? = null,
    val destIban: String? = null,
    val purposeCode: Int? = null,
    val paymentId: String? = null,
    val sourceDescription: String? = null,
    val description: String? = null,
    val typeCode: Int? = null
)
