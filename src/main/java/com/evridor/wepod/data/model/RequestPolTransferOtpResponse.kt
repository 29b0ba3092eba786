/*
 * Serializable OTP reply with a transaction id, total and remaining timeouts in seconds, and an
 * inquiry flag, all nullable.
 */
package com.evridor.wepod.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RequestPolTransferOtpResponse(
    val transactionId: String?,
    val otpTimeoutInSecond: Long?,
    val remainingOtpTimeoutInSecond: Long?,
    val inquiryRequired: Boolean?
)
