/*
 * Holds one immutable snapshot of a usage-credit timeline: dates kept as strings, day counts and
 * remaining values as integers, and readiness or finished flags, plus nested auto-debit withdrawal
 * info.
 */
package com.evridor.wepod.data.model

/**
 * Every property has a default, so an instance can be built from any subset of values; absent
 * values stay null except isSettlementProgressBarAlertDays, which is non-null and defaults to
 * false. Being a data class, instances compare by value and copy() can change single fields.
 */
data class UsageCreditTimeLineModel(
    val creationDate: String? = null,
    val finalDate: String? = null,
    val settlementDate: String? = null,
    val extensionDate: String? = null,
    val isSettlementReady: Boolean? = null,
    val isExtensionReady: Boolean? = null,
    val isExtensionFinished: Boolean? = null,
    val remainingFinalDate: Int? = null,
    val remainingExtensionDate: Int? = null,
    val remainingSettlementDate: Int? = null,
    val finalDays: Int?= null,
    val settlementDays: Int? = null,
    val extendPaymentDuration: Int? = null,
    val extensionDays: Int? = null,
    val extendedCount:Int? = null,
    val isCancelableContract: Boolean? = null,
    val isExtendPaymentReady: Boolean? = null,
    val isExtendPaymentFinished: Boolean? = null,
    val extendPaymentDays: Int? = null,
    val extendPaymentCount: Int? = null,
    val isExtendInstallmentReady: Boolean? = null,
    val remainingExtendPaymentDate: Int? = null,
    val extendPaymentDate: String? = null,
    val autoDebitWithdrawalInfo: AutoDebitWithdrawalInfo? = null,
    val isSettlementProgressBarAlertDays: Boolean = false,
    val extendPaymentCountInfo: String? = null,
    val installmentStatus: String? = null,
    val isInstallmentPaid: Boolean? = null,
    val hasAssurance: Boolean? = null,
)
