/*
 * One debit category: title, type, amount, icon and count, all required.
 */
package com.evridor.wepod.model.response

data class UserTotalDebitResponse(
    val title: String,
    val debitType: Int,
    val amount: Double,
    val iconUrl: String,
    val count: Int
)
