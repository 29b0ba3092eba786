/*
 * Every field defaults to null, so an instance can be built with no arguments.
 */
package com.evridor.wepod.data.model

data class AutoDebitWithdrawalInfo(
    val isAutoDebitWithdrawal: Boolean? = null,
    val dateAutoDebitWithdrawal: String? = null,
    val extendType: Int? = null,
    val extendDays: Int? = null
)
