/*
 * Groups three non-null Double amounts for a saving plan account, each of which must be supplied.
 */
package com.evridor.wepod.data.model

data class SavingPlanAccountModel(
    val walletCreditAmount: Double,
    val totalBlockedAmount: Double,
    val totalProfit: Double
)
