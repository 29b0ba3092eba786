/*
 * Holds paid time and amount; the reference number defaults to null.
 */
package com.evridor.feature.validation.common.data.model

data class RegisterValidationResponse(
    val paidTime: String,
    val amount: Long,
    val referenceNumber: String? = null
)
