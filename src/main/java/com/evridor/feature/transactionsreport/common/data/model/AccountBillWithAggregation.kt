/*
 * Bill entries paired with non-null creditor and debtor grand totals.
 */
package com.evridor.feature.transactionsreport.common.data.model

data class AccountBillWithAggregation(
    val billingList: List<AccountBill>,
    val totalCreditor: Long,
    val totalDebtor: Long,
)
