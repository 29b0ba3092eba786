/*
 * Carries an optional timeout in seconds, which defaults to null when omitted.
 */
package com.evridor.wepod.model.response

data class DigitalCardDeliveryCodeVerifyResponse(
    val otpTimeoutInSecond: Int? = null
)
