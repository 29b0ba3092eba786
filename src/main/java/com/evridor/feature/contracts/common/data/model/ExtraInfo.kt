/*
 * Holds optional display text, loan-amount and interest bounds, interval limits, extension and
 * settlement settings, fees, and lists of steps, rules and history in one value object. Every
 * field is nullable and defaults to null, so callers can build it from any subset of values.
 */
package com.evridor.feature.contracts.common.data.model

/**
 * Equality, hashCode and copy cover every field. The two loan-amount fields are var, so
 * reassigning them after construction changes equality and hash results. The ArrayList fields can
 * also be changed in place.
 */
data class ExtraInfo(
    val title: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    var minimumLoanAmount: Long? = null,
    var maximumLoanAmount: Long? = null,
    val minimumInterestForCurrentDeposit: Double? = null,
    val maximumInterestForCurrentDeposit: Double? = null,
    val minimumInterestForShortTermDeposit: Double? = null,
    val maximumInterestForShortTermDeposit: Double? = null,
    val minimumInterval: Int? = null,
    val maximumInterval: Int? = null,
    val howToUse: ArrayList<String>? = null,
    val rules: ArrayList<String>? = null,
    val features: ArrayList<String>? = null,
    val scoringSystem: ArrayList<ScoringSystem>? = null,
    val creditSystemV2: CreditSystemTitle? = null,
    val howToRepay: String? = null,
    val steps: ArrayList<Step>? = null,
    val history: ArrayList<History>? = null,
    val nextSteps: ArrayList<String>? = null,
    val commissionRate: Double? = null,
    val allowExtensionCount: Int? = null,
    val allowExtensionType: String? = null,
    val allowExtensionDuartion: Int? = null,
    val creditSettlementType: String? = null,
    val creditSettlementDuration: Int? = null,
    val validationFee: Double? = null,
    val creditAmountTitle: String? = null,
    val creditUsingDurationTitle: String? = null,
    val allowExtensionCountTitle: String? = null,
    val creditSettlementDurationTitle: String? = null,
)
