/*
 * Repayment result with a paid flag, amount, date, reference number and message, each defaulting
 * to null.
 */
package com.evridor.wepod.data.model

data class PoshtvanehRepaymentResponseModel(
    val isPayed: Boolean? = null,
    val payAmount: Long? = null,
    val payDate: String? = null,
    val referenceNumber: String? = null,
    val message: String? = null
)
