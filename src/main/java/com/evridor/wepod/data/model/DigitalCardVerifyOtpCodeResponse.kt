/*
 * Carries whether the digital card OTP code was verified successfully.
 */
package com.evridor.wepod.data.model

data class DigitalCardVerifyOtpCodeResponse(
    var isSuccessful: Boolean
)
