/*
 * Pairs a non-null paid time string with a non-null Long amount.
 */
package com.evridor.wepod.data.model.response

data class RegisterValidationResponse(
    val paidTime: String,
    val amount: Long
)
