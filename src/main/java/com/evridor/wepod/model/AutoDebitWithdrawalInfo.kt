/*
 * Auto-debit withdrawal fields, all nullable and defaulting to null, so any of them may be
 * omitted.
 */
package com.evridor.wepod.model

data class AutoDebitWithdrawalInfo(
    val isAutoDebitWithdrawal: Boolean? = null,
    val dateAutoDebitWithdrawal: String? = null,
    val extendType: Int? = null,
    val extendDays: Int? = null
)
