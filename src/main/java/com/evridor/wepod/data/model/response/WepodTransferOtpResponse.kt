/*
 * Carries OTP timing and a transaction id, and is both Serializable and Parcelable. writeToParcel
 * and the Parcel constructor use the same field order. The Boolean is sent as an Int: 1 for true,
 * 0 for false.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WepodTransferOtpResponse(
    val otpTimeoutInSecond: Long = 0,
    val remainingOtpTimeoutInSecond: Long = 0,
    var transactionId: String,
    val inquiryRequired: Boolean = false
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(otpTimeoutInSecond)
        parcel.writeLong(remainingOtpTimeoutInSecond)
        parcel.writeString(transactionId)
        parcel.writeInt(if (inquiryRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WepodTransferOtpResponse> {
        override fun createFromParcel(parcel: Parcel): WepodTransferOtpResponse {
            return WepodTransferOtpResponse(parcel)
        }

        override fun newArray(size: Int): Array<WepodTransferOtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
