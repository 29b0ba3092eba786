/*
 * Carries one required OTP interval as a non-null Int with no default.
 */
package com.evridor.feature.digitalaccount.common.data.model

data class DigitalCardOtpCodeResponse(
    val digitalCardOtpInterval: Int
)
