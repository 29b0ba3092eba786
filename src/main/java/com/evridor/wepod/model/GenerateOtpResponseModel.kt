/*
 * Every field is a nullable var defaulting to null, so any may be absent.
 */
package com.evridor.wepod.model

data class GenerateOtpResponseModel(
    var mobileNumber: String? = null,
    var otp: String? = null,
    var otpTimeOut: Int? = null,
    var sentInSms: Boolean? = null
)
