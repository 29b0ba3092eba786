/*
 * Carries seven nullable Long values for an extended-payment invoice, covering the amounts, the
 * fee and the rate.
 */
package com.evridor.wepod.data.model

data class ExtendPaymentInvoiceResponse(
    val creditAmount: Long?,
    val usedAmount: Long?,
    val payAmount: Long?,
    val payableAmount: Long?,
    val penaltyRemainAmount: Long?,
    val digitalCommissionFee: Long?,
    val interestRate: Long?
)
