/*
 * Holds wallet credit, total blocked amount and total profit as doubles.
 */
package com.evridor.wepod.model

data class SavingPlanAccountModel(
    val walletCreditAmount: Double,
    val totalBlockedAmount: Double,
    val totalProfit: Double
)
