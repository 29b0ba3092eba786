/*
 * Holds one loan's total, used and remaining amounts, discount data and optional per-product
 * detail objects in a mutable record marked Serializable.
 */
package com.evridor.feature.contracts.common.data.model

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; totalPreSettlementAmount is
 * nullable but still defaults to 0.
 */
data class LoanFinancialInfoModel(
    var id: Long = 0L,
    var totalAmount: Long = 0L,
    var usedAmount: Long = 0L,
    var remainingAmount: Long = 0L,
    var totalPreSettlementAmount: Long? = 0L,
    var isImmediateReceived: Boolean? = null,
    var usageCreditFinancialInfo: UsageCreditFinancialInfo? = null,
    var microLoanFinancialInfo: MicroLoanFinancialInfo? = null,
    var microLoanFinancialInfoV2: MicroLoanFinancialInfoV2? = null,
    var creditCardFinancialInfo: CreditCardFinancialInfo? = null,
    var closestInstallmentInfo: ClosestInstallmentInfo? = null,
    var hasDiscount: Boolean? = null,
    var settleDiscountAmount: Long = 0L,
): Serializable
