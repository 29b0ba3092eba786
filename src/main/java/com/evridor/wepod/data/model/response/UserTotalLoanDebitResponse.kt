/*
 * A plain class, not a data class, so equality is by reference, and every field defaults to null.
 */
package com.evridor.wepod.data.model.response

class UserTotalLoanDebitResponse(
    val title: String? = null,
    val amount: Long? = null,
    val iconUrl: String? = null,
    val count: Long? = null
)
