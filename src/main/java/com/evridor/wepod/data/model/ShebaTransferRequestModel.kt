/*
 * Gathers the fields of a sheba transfer request; every field is nullable and defaults to null, so
 * callers set only the ones they have.
 */
package com.evridor.wepod.data.model

data class ShebaTransferRequestModel(
    val transactionId: String? = null,
    val amount: Long? = null,
    val transferType: Int? = null,
    val destIban: String? = null,
    val purposeCode: Int? = null,
    val paymentId: String? = null,
    val sourceDescription: String? = null,
    val description: String? = null,
    val typeCode: Int? = null,
)
