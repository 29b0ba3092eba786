/*
 * Micro-loan payment result; payDate may be null, the rest are required.
 */
package com.evridor.wepod.model.response

data class PayMicroLoanResponse(
    val payDate: String? = null,
    val payAmount: Double,
    val isSuccess: Boolean
)
