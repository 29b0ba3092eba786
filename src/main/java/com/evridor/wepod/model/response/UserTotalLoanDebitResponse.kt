/*
 * Nullable loan-debit fields; not a data class, so equals compares identity.
 */
package com.evridor.wepod.model.response

class UserTotalLoanDebitResponse(
    val title: String? = null,
    val amount: Long? = null,
    val iconUrl: String? = null,
    val count: Long? = null
)
