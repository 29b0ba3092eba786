/*
 * Carries two nullable Long amounts, so any reader must handle either being null.
 */
package com.evridor.wepod.model.response

data class InquiryPaymentInformationModel(
    val totalAmount: Long?,
    val payAmount: Long?
)
