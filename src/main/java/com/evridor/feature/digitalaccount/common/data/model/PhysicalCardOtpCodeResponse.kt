/*
 * Wraps one required, non-nullable integer that has no default value.
 */
package com.evridor.feature.digitalaccount.common.data.model

data class PhysicalCardOtpCodeResponse(
    val otpTimeoutInSecond: Int
)
