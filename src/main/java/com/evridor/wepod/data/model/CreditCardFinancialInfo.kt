/*
 * Holds one credit card's financial snapshot as an immutable value: credit limits, fees, interest,
 * installment amounts, minimum payment and status, plus nested unpaid-installment details.
 */
package com.evridor.wepod.data.model

/**
 * Every property is nullable, so readers must handle missing values; only the three Boolean flags
 * default to null and may be left out when constructing.
 */
data class CreditCardFinancialInfo(
    val description: String?,
    val creditAmount: Long?,
    val usedAmount: Long?,
    val remainingAmount: Long?,
    val oldFee: Long?,
    val currentFee: Long?,
    val installmentAfterDueDate: Long?,
    val installmentBeforeDueDate: Long?,
    val currentCredit: Long?,
    val oldCredit: Long?,
    val oldInterest: Long?,
    val dueInterest: Long?,
    val currentInterest: Long?,
    val beforeDueDateInterest: Long?,
    val prevSurchargeAndLtInterest: Long?,
    val currentSurchargeAndLateInterest: Long?,
    val minimumPayment: Long?,
    val unpayedInstallmentsInfo: UnpayedInstallmentModel?,
    val installmentStatus: Int?,
    val installmentStatusDescription: String?,
    val canBeClosed: Boolean? = null,
    val isCancelableContract: Boolean? = null,
    val finalDays: Int?,
    val finalDate: String?,
    val canBeViewInstallment: Boolean? = null
)
