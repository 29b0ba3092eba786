/*
 * Carries one required Int, otpTimeoutInSecond, which has no default value.
 */
package com.evridor.wepod.model.response

data class PhysicalCardOtpCodeResponse(
    val otpTimeoutInSecond: Int
)
