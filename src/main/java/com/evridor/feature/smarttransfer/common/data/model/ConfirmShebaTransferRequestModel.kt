/*
 * Carries the values of a Sheba transfer confirmation request as one immutable value, with every
 * field nullable so any may be absent.
 */
package com.evridor.feature.smarttransfer.common.data.model

/**
 * As a data class, equality, hashing and copy cover all twelve fields.
 */
data class ConfirmShebaTransferRequestModel(
    val transactionId: String?,
    val code: String?,
    val destIban: String?,
    val amount: Long?,
    val description: String?,
    val sourceFullName: String?,
    val destFullName: String?,
    val paymentId: String?,
    val purpose: String?,
    val transferType: Int?,
    val typeCode: Int?,
    val requestDate: String?
)
