/*
 * Groups a usage credit's money figures into one immutable value. Every amount is a Long that
 * defaults to zero, so a constructor call can set only the fields it knows, and the commission
 * rate is an Int percent.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

/**
 * Serializable lets instances pass through Java object serialization.
 */
data class UsageCreditFinancialInfo(
    val creditAmount: Long = 0,
    val usedAmount: Long = 0,
    val extensionFee: Long = 0,
    val settlementFee: Long = 0,
    val deferredAmount: Long = 0,
    val settlementPaymentAmount: Long = 0,
    val extensionTotalCommission: Long = 0,
    val digitalCommissionFee: Long = 0,
    val debtSettlePaymentAmount: Long = 0,
    val penaltyAmount: Long = 0,
    val debtTotalCommission: Long = 0,
    val minAmountExtendPayment: Long = 0,
    val maxAmountExtendPayment: Long = 0,
    val extendPaymentCommissionRatePercent: Int = 0,
    val installmentRemainingAmount: Long = 0,
    val maxPartialPayAmount: Long = 0
) : Serializable
