/*
 * Holds one optional OTP timeout in seconds, which stays null when not supplied.
 */
package com.evridor.feature.digitalaccount.common.data.model

data class DigitalCardDeliveryCodeVerifyResponse(
    val otpTimeoutInSecond: Int? = null
)
