/*
 * Carries a one-time code's timeout in seconds; @Keep stops code shrinking from removing it.
 */
package com.evridor.wepod.data.model

import androidx.annotation.Keep

@Keep
data class PhysicalCardOtpCodeResponse(
    val otpTimeoutInSecond : Int
)
