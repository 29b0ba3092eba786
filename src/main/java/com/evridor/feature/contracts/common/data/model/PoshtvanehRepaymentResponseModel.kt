/*
 * Carries the outcome of a repayment: paid flag, amount, date, reference number and message, each
 * nullable and defaulting to null.
 */
package com.evridor.feature.contracts.common.data.model

data class PoshtvanehRepaymentResponseModel(
    val isPayed: Boolean?=null,
    val payAmount: Long?=null,
    val payDate: String?=null,
    val referenceNumber: String?=null,
    val message: String?=null
)
