/*
 * Holds a required otp string and an optional remaining time in seconds. It is not a data class,
 * so equality is by identity.
 */
package com.evridor.wepod.model.response

class ShaparakRequestOtpResponse(val otp: String, val remainingTimeToExpireInSeconds: Int?)
