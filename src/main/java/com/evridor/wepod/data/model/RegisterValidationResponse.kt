/*
 * Carries a payment time and amount, both required, plus a reference number that defaults to null.
 */
package com.evridor.wepod.data.model

data class RegisterValidationResponse(
    val paidTime: String,
    val amount: Long,
    val referenceNumber: String? = null,
)
