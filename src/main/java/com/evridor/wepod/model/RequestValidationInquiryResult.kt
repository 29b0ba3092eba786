/*
 * Describes one request's inquiry outcome, with its reference, amount and failure message.
 */
package com.evridor.wepod.model

data class RequestValidationInquiryResult(
    val payDate: String,
    val payAmount: Long,
    val referenceNumber: String,
    val validationInquiryType: Int,
    val failedMessage: String
)
