/*
 * Holds a single non-null Int timeout value for the OTP code.
 */
package com.evridor.wepod.data.model.response

data class PhysicalCardOtpCodeResponse(
    val otpTimeoutInSecond: Int
)
