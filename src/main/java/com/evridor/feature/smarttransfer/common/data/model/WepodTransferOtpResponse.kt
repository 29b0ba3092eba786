/*
 * Holds the OTP timeout, remaining time, transaction id and inquiry flag of a transfer, and can
 * travel through a Parcel or through Java serialization. writeToParcel and createFromParcel share
 * a fixed order: two longs, the id string, then the flag as an int. Both must change together, or
 * fields are read into the wrong slots.
 */
package com.evridor.feature.smarttransfer.common.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WepodTransferOtpResponse(
    val otpTimeoutInSecond: Long = 0,

    val remainingOtpTimeoutInSecond: Long = 0,

    var transactionId: String,

    val inquiryRequired: Boolean = false
) : Serializable, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares all four fields, and hashCode below combines the same four so that equal
        // objects hash alike.
        if (other is WepodTransferOtpResponse) {
            return otpTimeoutInSecond == other.otpTimeoutInSecond &&
                    remainingOtpTimeoutInSecond == other.remainingOtpTimeoutInSecond &&
                    transactionId == other.transactionId &&
                    inquiryRequired == other.inquiryRequired
        }

        return false
    }

    override fun hashCode(): Int {
        var result = otpTimeoutInSecond.hashCode()
        result = 31 * result + remainingOtpTimeoutInSecond.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + inquiryRequired.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(otpTimeoutInSecond)
        parcel.writeLong(remainingOtpTimeoutInSecond)
        parcel.writeString(transactionId)
        // The flag is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (inquiryRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WepodTransferOtpResponse> {
        /**
         * transactionId is non-null, so a null string read from the parcel throws
         * NullPointerException at the !! instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): WepodTransferOtpResponse {
            return WepodTransferOtpResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WepodTransferOtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
