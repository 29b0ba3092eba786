/*
 * Holds the total penalty and installment amounts, either of which may be null.
 */
package com.evridor.wepod.data.model

data class LoanPayableAmountResponse(
    val totalPenaltyAmount: Double?,
    val totalInstallmentAmount: Double?
)
