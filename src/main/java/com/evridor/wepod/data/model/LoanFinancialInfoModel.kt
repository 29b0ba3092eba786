/*
 * Carries a loan's credit amounts and discount data, plus optional detail objects, each in its own
 * nullable field, and can be passed on through Java serialization.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class LoanFinancialInfoModel(
    val id: Long = 0,
    val totalAmount: Long = 0,
    val usedAmount: Long = 0,
    val remainingAmount: Long = 0,
    val totalPreSettlementAmount: Long? = 0,
    val isImmediateReceived: Boolean? = null,
    val usageCreditFinancialInfo: UsageCreditFinancialInfo? = null,
    val microLoanFinancialInfo: MicroLoanFinancialInfo? = null,
    val microLoanFinancialInfoV2: MicroLoanFinancialInfoV2? = null,
    val creditCardFinancialInfo: CreditCardFinancialInfo? = null,
    val closestInstallmentInfo: ClosestInstallmentInfo? = null,
    val hasDiscount: Boolean? = null,
    val settleDiscountAmount: Long = 0
) : Serializable
