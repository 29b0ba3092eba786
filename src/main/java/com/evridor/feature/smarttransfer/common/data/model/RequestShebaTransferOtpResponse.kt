/*
 * Holds an OTP request reply; each field is nullable and defaults to null.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class RequestShebaTransferOtpResponse(
    val transactionId: String? = null,
    val remainingOtpTimeoutInSecond: Long? = null,
    val otpTimeOutInSeconds: Long? = null,
    val inquiryRequired: Boolean? = null
)
