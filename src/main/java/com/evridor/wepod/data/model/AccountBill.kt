/*
 * Holds one dated bill entry with its period creditor and debtor totals.
 */
package com.evridor.wepod.data.model

data class AccountBill(
    val date: String,
    val totalPeriodCreditor: Long,
    val totalPeriodDebtor: Long
)
