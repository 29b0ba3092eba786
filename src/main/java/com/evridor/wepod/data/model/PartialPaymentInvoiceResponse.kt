/*
 * Partial payment invoice amounts; all five are required Long values with no defaults.
 */
package com.evridor.wepod.data.model

data class PartialPaymentInvoiceResponse(
    val interestRate: Long,
    val payableAmount: Long,
    val payAmount: Long,
    val penaltyAmount: Long,
    val remainAmount: Long,
)
