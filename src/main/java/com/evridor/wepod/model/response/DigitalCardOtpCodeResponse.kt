/*
 * Holds one required Int interval value that is non-nullable and has no default.
 */
package com.evridor.wepod.model.response

data class DigitalCardOtpCodeResponse(
    val digitalCardOtpInterval: Int
)
