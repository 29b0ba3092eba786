/*
 * Holds a micro loan's money figures as Long values, each defaulting to 0, so a partly filled
 * instance is still complete.
 */
package com.evridor.feature.contracts.common.data.model

import java.io.Serializable

/**
 * Serializable lets the whole object be passed as one value; every field is a Long, which also
 * serializes.
 */
data class MicroLoanFinancialInfo (
    var prevSurchargeAndLtInterest: Long = 0,
    var oldFee: Long = 0,
    var oldInterest: Long = 0,
    var dueInterest: Long = 0,
    var oldCredit: Long = 0,
    var currentSurchargeAndLateInterest: Long = 0,
    var currentFee: Long = 0,
    var currentInterest: Long = 0,
    var currentCredit: Long = 0,
    var installmentAfterDueDate: Long = 0,
    var installmentBeforeDueDate: Long = 0,
    var beforeDueDateInterest: Long = 0,
    var minimumPayment: Long = 0
):Serializable
