/*
 * Holds one immutable snapshot of timeline values as a plain data class with no behaviour; dates
 * stay as strings and counts as integers, so any parsing or date arithmetic is left to the code
 * that reads it.
 */
package com.evridor.wepod.model

/**
 * Every property defaults to null except isSettlementProgressBarAlertDays, which defaults to
 * false, so callers can set only some fields by name; the nullable Booleans can also be null,
 * which is distinct from false, and equals and copy cover all fields.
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
    val finalDays: Int? = null,
    val settlementDays: Int? = null,
    val extendPaymentDuration: Int? = null,
    val extensionDays: Int? = null,
    val extendedCount: Int? = null,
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
    val isInstallmentPaid: Boolean? = null

)
