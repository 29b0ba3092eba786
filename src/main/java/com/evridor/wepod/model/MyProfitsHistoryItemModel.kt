/*
 * One profit history row; planTitle is the only field that can be reassigned after construction.
 */
package com.evridor.wepod.model

data class MyProfitsHistoryItemModel(
    val amount: Double?,
    val profitPaymentTime: String?,
    var planTitle: String,
    val profitDescription: String?,
    val userBlockedAmount: Double,
    val hashIcon: String
)
