/*
 * Holds a Sheba-transfer OTP reply, and every field defaults to null when it is not supplied.
 */
package com.evridor.wepod.data.model.response

data class RequestShebaTransferOtpResponse(
    val transactionId: String? = null,
    val remainingOtpTimeoutInSecond : Long? = null,
    val otpTimeOutInSeconds : Long? = null,
    val inquiryRequired : Boolean? = null
)
