/*
 * Holds the fields of one transfer result so it can be decoded from serialized data and passed
 * between Android components as a Parcel.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding leaves any key absent from the
 * input as null instead of failing.
 */
@Parcelize
@Serializable
data class ShebaTransferResponse(
    val id: Long? = null,
    val transactionId: String? = null,
    val transferType: Int? = null,
    val amount: Long? = null,
    val requestDate: String? = null,
    val sourceFullName: String? = null,
    val destIban: String? = null,
    val destFullName: String? = null,
    val sourceDescription: String? = null,
    val description: String? = null,
    val paymentId: String? = null,
    val documentItemId: Long? = null,
    val state: Int? = null,
    val statusName: String? = null,
    val statusDescription: String? = null,
    val message: String? = null,
    val purpose: String? = null,
    val typeCode: Int? = null,
    val remainingOtpTimeoutInSecond: Long? = null,
    val otpTimeOutInSeconds: Long? = null,
    val needToVerify: Boolean? = null,
    val verificationMessage: String? = null
) : Parcelable
