/*
 * Holds a credit contract's monetary figures as an immutable value, with every field defaulting to
 * zero so callers can set only the amounts they know.
 */
package com.evridor.feature.contracts.common.data.model

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances go through Java serialization, which works here
 * because every field is a Long or an Int.
 */
data class UsageCreditFinancialInfo(
    val creditAmount: Long = 0L,
    val usedAmount: Long = 0L,
    val extensionFee: Long = 0L,
    val settlementFee: Long = 0L,
    val deferredAmount: Long = 0L,
    val settlementPaymentAmount: Long = 0L,
    val extensionTotalCommission: Long = 0L,
    val digitalCommissionFee: Long = 0L,
    val debtSettlePaymentAmount: Long = 0L,
    val penaltyAmount: Long = 0L,
    val debtTotalCommission: Long = 0L,
    val minAmountExtendPayment: Long = 0L,
    val maxAmountExtendPayment: Long = 0L,
    val extendPaymentCommissionRatePercent: Int = 0,
    val installmentRemainingAmount: Long = 0L,
    val maxPartialPayAmount: Long = 0L
) : Serializable
