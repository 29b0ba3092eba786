/*
 * Carries the result of an OTP request; every field is nullable and defaults to null when absent.
 */
package com.evridor.wepod.data.model

data class RequestShebaTransferOtpResponse(
    val transactionId: String? = null,
    val remainingOtpTimeoutInSecond: Long? = null,
    val otpTimeOutInSeconds: Long? = null,
    val inquiryRequired: Boolean? = null
)
