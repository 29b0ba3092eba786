/*
 * Mutable holder for a repayment result, where every field is nullable and defaults to null.
 */
package com.evridor.wepod.model

data class BorrowRepaymentResponse(
    var borrowRequestId: Long? = null,
    var status: Int? = null,
    var requestTime: String? = null,
    var repaymentTime: String? = null,
    var amount: Double? = null,
)
