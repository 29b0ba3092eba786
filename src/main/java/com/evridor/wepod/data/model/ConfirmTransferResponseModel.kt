/*
 * Carries a confirmed transfer's reference number, date and sequence number, and can be passed as
 * a Parcelable or a Serializable.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ConfirmTransferResponseModel(
    var referenceNumber: Long = 0,
    var transactionDate: String? = null,
    var seqNumber: Long = 0
) : Parcelable, Serializable {

    /**
     * The order here (long, string, long) must match the reads in createFromParcel exactly, or
     * values come back swapped or misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(referenceNumber)
        parcel.writeString(transactionDate)
        parcel.writeLong(seqNumber)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so Parcelable rebuilding can find it.
     */
    companion object CREATOR : Parcelable.Creator<ConfirmTransferResponseModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmTransferResponseModel {
            return ConfirmTransferResponseModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ConfirmTransferResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
