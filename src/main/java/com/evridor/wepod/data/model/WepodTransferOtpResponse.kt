/*
 * Carries OTP timeouts in seconds, a required mutable transaction id and an inquiry flag; timeouts
 * default to zero and the flag to false.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WepodTransferOtpResponse(
    val otpTimeoutInSecond: Long = 0,
    val remainingOtpTimeoutInSecond: Long = 0,
    var transactionId: String,
    val inquiryRequired: Boolean = false
) : Serializable, Parcelable
