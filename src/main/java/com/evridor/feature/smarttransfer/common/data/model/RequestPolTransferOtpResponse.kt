/*
 * Carries the decoded reply to an OTP request: transaction id, OTP timeouts in seconds, and
 * inquiry flag.
 */
package com.evridor.feature.smarttransfer.common.data.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so an explicit JSON null decodes instead of failing.
 */
@Serializable
data class RequestPolTransferOtpResponse(
    val transactionId: String?,
    val otpTimeoutInSecond: Long?,
    val remainingOtpTimeoutInSecond: Long?,
    val inquiryRequired: Boolean?,
)
