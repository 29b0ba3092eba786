/*
 * Holds a loan's penalty and installment totals; either may be null.
 */
package com.evridor.feature.contracts.common.data.model

data class LoanPayableAmountResponse(
    val totalPenaltyAmount: Double?,
    val totalInstallmentAmount: Double?
)
