/*
 * Groups account figures as non-null Doubles: wallet credit, total blocked amount and total
 * profit.
 */
package com.evridor.feature.savingplans.common.data.model

data class SavingPlanAccountModel(
    val walletCreditAmount: Double,
    val totalBlockedAmount: Double,
    val totalProfit: Double
)
