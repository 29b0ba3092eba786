/*
 * Holds a micro loan's financial amounts as Long values, each defaulting to 0 so a partly filled
 * instance can still be built, and is Serializable so it can be passed whole.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class MicroLoanFinancialInfo(
    val prevSurchargeAndLtInterest: Long = 0,
    val oldFee: Long = 0,
    val oldInterest: Long = 0,
    val dueInterest: Long = 0,
    val oldCredit: Long = 0,
    val currentSurchargeAndLateInterest: Long = 0,
    val currentFee: Long = 0,
    val currentInterest: Long = 0,
    val currentCredit: Long = 0,
    val installmentAfterDueDate: Long = 0,
    val installmentBeforeDueDate: Long = 0,
    val beforeDueDateInterest: Long = 0,
    val minimumPayment: Long = 0,
) : Serializable
