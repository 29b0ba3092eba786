/*
 * Holds one credit card contract's financial figures as mutable, nullable fields: amounts, fees,
 * interest and surcharges as Long, installment status and description, closure and cancel flags,
 * final days and date, and nested unpaid-installment details. Only the four Boolean flags have
 * defaults.
 */
package com.evridor.feature.contracts.common.data.model

/**
 * Equality and hashCode span all 25 properties, which are vars, so changing one alters the hash of
 * an instance already in a hashed collection. A new property without a default needs another
 * positional null in the no-arg constructor.
 */
data class CreditCardFinancialInfo(
        var description: String?,
        var creditAmount: Long?,
        var usedAmount: Long?,
        var remainingAmount: Long?,
        var oldFee: Long?,
        var currentFee: Long?,
        var installmentAfterDueDate: Long?,
        var installmentBeforeDueDate: Long?,
        var currentCredit: Long?,
        var oldCredit: Long?,
        var oldInterest: Long?,
        var dueInterest: Long?,
        var currentInterest: Long?,
        var beforeDueDateInterest: Long?,
        var prevSurchargeAndLtInterest: Long?,
        var currentSurchargeAndLateInterest: Long?,
        var minimumPayment: Long?,
        var unpayedInstallmentsInfo: UnpayedInstallmentModel?,
        var installmentStatus: Int?,
        var installmentStatusDescription: String?,
        var canBeClosed: Boolean? = null,
        var isCancelableContract: Boolean? = null,
        var finalDays: Int?,
        var finalDate: String?,
        var canBeViewInstallment: Boolean? = null,
) {
    // Empty instance with every field unset
    constructor() : this(
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
    )
}
