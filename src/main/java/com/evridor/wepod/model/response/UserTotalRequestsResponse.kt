/*
 * Immutable holder of a title, credit type, amount, icon URL and count.
 */
package com.evridor.wepod.model.response

data class UserTotalRequestsResponse(
    val title: String,
    val creditType: Int,
    val amount: Double,
    val iconUrl: String,
    val count: Int
)
