/*
 * Holds optional auto-debit withdrawal settings; each field defaults to null, so callers may omit
 * any of them.
 */
package com.evridor.feature.contracts.common.data.model

data class AutoDebitWithdrawalInfo(
    val isAutoDebitWithdrawal: Boolean? = null,
    val dateAutoDebitWithdrawal: String? = null,
    val extendType: Int? = null,
    val extendDays: Int? = null
)
