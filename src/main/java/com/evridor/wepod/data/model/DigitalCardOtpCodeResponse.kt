/*
 * Holds the OTP interval value returned for a digital card request.
 */
package com.evridor.wepod.data.model

data class DigitalCardOtpCodeResponse(
    val digitalCardOtpInterval: Int
)
