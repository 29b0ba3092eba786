/*
 * Carries seven nullable Long values as one immutable record, so any of them may be null.
 */
package com.evridor.feature.contracts.common.data.model

data class ExtendPaymentInvoiceResponse(
    val creditAmount: Long?,
    val usedAmount: Long?,
    val payAmount: Long?,
    val payableAmount: Long?,
    val penaltyRemainAmount: Long?,
    val digitalCommissionFee: Long?,
    val interestRate: Long?
)
