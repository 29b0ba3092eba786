/*
 * Models the result of a transfer to a user, including OTP timeout values, as an object that is
 * both Serializable and Parcelable.
 */
package com.evridor.wepod.model.response

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Fields with defaults may be left out when constructing; id, amount, needVerify,
 * verificationMessage, destinationFullName and verified must always be passed.
 */
@Parcelize
data class TransferToUserWithLimitResponse (
    val id: Long,
    val amount: Long,
    val date: String? = null,
    val wallet: String? = null,
    val uniqueId: String? = null,
    val referenceNumber: String? = null,
    val username: String? = null,
    val otpTimeoutInSecond: Long = 0,
    val remainingOtpTimeoutInSecond: Long = 0,
    val needVerify: Boolean,
    val verificationMessage: String?,
    val destinationFullName: String?,
    val description: String? = null,
    val verified: Boolean
) : Serializable, Parcelable
