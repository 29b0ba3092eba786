/*
 * Carries the fields for confirming a transfer to a destination IBAN, with the amount held as a
 * Long.
 */
package com.evridor.wepod.data.model

/**
 * The properties are nullable but have no defaults, so every argument must be supplied, even if
 * null.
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
