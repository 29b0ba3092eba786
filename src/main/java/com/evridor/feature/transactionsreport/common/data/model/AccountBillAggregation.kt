/*
 * Creditor and debtor totals, each nullable when a total is absent.
 */
package com.evridor.feature.transactionsreport.common.data.model

data class AccountBillAggregation(
    val totalCreditor: Long?,
    val totalDebtor: Long?,
)
