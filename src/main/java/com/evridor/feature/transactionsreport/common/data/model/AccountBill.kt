/*
 * One dated bill entry carrying its period creditor and debtor totals.
 */
package com.evridor.feature.transactionsreport.common.data.model

data class AccountBill(
    val date: String,
    val totalPeriodCreditor: Long,
    val totalPeriodDebtor: Long,
)
