/*
 * Carries a generated one-time password, its mobile number, timeout and SMS-sent flag.
 */
package com.evridor.wepod.data.model

data class GenerateOtpResponseModel(
    var mobileNumber : String? = null,
    var otp : String? = null,
    var otpTimeOut : Int? = null,
    var sentInSms : Boolean? = null,
)
