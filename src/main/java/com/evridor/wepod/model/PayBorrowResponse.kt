/*
 * Holds the result of paying a borrow request, with its times kept as plain strings and its status
 * as a nullable Int.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class PayBorrowResponse(
    val amount: Double? = null,
    val borrowRequestId: Long? = null,
    val paymentTime: String? = null,
    val repaymentTime: String? = null,
    val requestTime: String? = null,
    val status: Int? = null
) : Serializable
