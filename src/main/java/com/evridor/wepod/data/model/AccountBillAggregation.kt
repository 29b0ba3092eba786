/*
 * Carries overall creditor and debtor totals, either of which may be null.
 */
package com.evridor.wepod.data.model

data class AccountBillAggregation(
    val totalCreditor: Long?,
    val totalDebtor: Long?
)
