/*
 * Immutable extended-payment invoice figures; every field is a nullable Long without a default, so
 * callers must handle absent values.
 */
package com.evridor.wepod.model

data class ExtendPaymentInvoiceResponse(
    val creditAmount: Long?,
    val usedAmount: Long?,
    val payAmount: Long?,
    val payableAmount: Long?,
    val penaltyRemainAmount: Long?,
    val digitalCommissionFee: Long?,
    val interestRate: Long?
)
