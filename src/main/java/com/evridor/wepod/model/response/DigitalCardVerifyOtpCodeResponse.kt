/*
 * Holds one required success flag, declared var so it can be reassigned after construction.
 */
package com.evridor.wepod.model.response

data class DigitalCardVerifyOtpCodeResponse(
    var isSuccessful: Boolean,
)
