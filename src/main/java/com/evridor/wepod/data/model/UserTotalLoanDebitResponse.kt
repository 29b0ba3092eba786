/*
 * A plain class, so it lacks data-class equals, copy and toString, and every field defaults to
 * null.
 */
package com.evridor.wepod.data.model

class UserTotalLoanDebitResponse(
        val title: String? = null,
        val amount: Long? = null,
        val iconUrl: String? = null,
        val count: Long? = null
)
