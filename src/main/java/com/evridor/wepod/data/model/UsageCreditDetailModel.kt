/*
 * Holds one credit's totals, dates, extension allowance and rates, with each value paired with an
 * optional description string. Numeric fields default to zero, while every string field must be
 * passed explicitly.
 */
package com.evridor.wepod.data.model

data class UsageCreditDetailModel(
    val totalAmount: Double = 0.0,
    val usedAmount: Double = 0.0,
    val remainingAmount: Double = 0.0,
    val finalDate: String?,
    val finalDateDescription: String?,
    val settlementDate: String?,
    val settlementDateDescription: String?,
    val usageInstruction: String?,
    val allowedExtensionCount: Int = 0,
    val allowedExtensionCountDescription: String?,
    val digitalServiceCommissionRate: Double = 0.0,
    val digitalServiceCommissionRateDescription: String?,
    val interestRate: Double = 0.0,
    val interestRateDescription: String?
)
