/*
 * Holds a repayment result; every field is nullable and defaults to null.
 */
package com.evridor.wepod.model

data class PoshtvanehRepaymentResponseModel(
    val isPayed: Boolean? = null,
    val payAmount: Long? = null,
    val payDate: String? = null,
    val referenceNumber: String? = null,
    val message: String? = null,
)
