/*
 * Holds one validation inquiry outcome, and all five fields are required and non-null.
 */
package com.evridor.wepod.data.model

data class RequestValidationInquiryResult(
    val payDate: String,
    val payAmount: Long,
    val referenceNumber: String,
    val validationInquiryType: Int,
    val failedMessage: String,
)
