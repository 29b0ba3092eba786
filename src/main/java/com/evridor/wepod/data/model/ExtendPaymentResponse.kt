/*
 * Holds the nullable amounts, the pay date as text and a message for an extended payment.
 */
package com.evridor.wepod.data.model

data class ExtendPaymentResponse(
    val remainAmount: Long?,
    val payAmount: Long?,
    val payDate: String?,
    val message: String?
)
