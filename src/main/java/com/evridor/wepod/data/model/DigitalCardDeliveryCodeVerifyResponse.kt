/*
 * Carries one nullable timeout in seconds, defaulting to null when absent.
 */
package com.evridor.wepod.data.model

data class DigitalCardDeliveryCodeVerifyResponse(
    val otpTimeoutInSecond: Int? = null
)
