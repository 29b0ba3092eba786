/*
 * Pairs a list of bills with creditor and debtor totals that are never null.
 */
package com.evridor.wepod.data.model

data class AccountBillWithAggregation(
    val billingList: List<AccountBill>,
    val totalCreditor: Long,
    val totalDebtor: Long
)
