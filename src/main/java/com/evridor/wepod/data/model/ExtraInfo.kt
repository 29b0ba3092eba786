/*
 * Groups optional text, loan and deposit bounds, interval limits, lists of rules, steps and
 * history, and extension and settlement settings into one value object. Every property is
 * nullable, and nothing checks that a minimum stays below its maximum.
 */
package com.evridor.wepod.data.model

/**
 * Only the two loan-amount bounds are var; reassigning them changes equals and hashCode, which
 * breaks lookups for an instance already stored in a hash-based set or map.
 */
data class ExtraInfo(
    val title: String?,
    val subTitle: String?,
    val description: String?,
    var minimumLoanAmount: Long?,
    var maximumLoanAmount: Long?,
    val minimumInterestForCurrentDeposit: Double?,
    val maximumInterestForCurrentDeposit: Double?,
    val minimumInterestForShortTermDeposit: Double?,
    val maximumInterestForShortTermDeposit: Double?,
    val minimumInterval: Int?,
    val maximumInterval: Int?,
    val howToUse: ArrayList<String>?,
    val rules: ArrayList<String>?,
    val features: ArrayList<String>?,
    val scoringSystem: ArrayList<ScoringSystem>?,
    val creditSystemV2: CreditSystemTitle?,
    val howToRepay: String?,
    val steps: ArrayList<Step>?,
    val history: ArrayList<History>?,
    val nextSteps: ArrayList<String>?,
    val commissionRate: Double?,
    val allowExtensionCount: Int?,
    val allowExtensionType: String?,
    val allowExtensionDuartion: Int?,
    val creditSettlementType: String?,
    val creditSettlementDuration: Int?,
    val validationFee: Double?,
    val creditAmountTitle: String?,
    val creditUsingDurationTitle:String?,
    val allowExtensionCountTitle: String?,
    val creditSettlementDurationTitle: String?
)
