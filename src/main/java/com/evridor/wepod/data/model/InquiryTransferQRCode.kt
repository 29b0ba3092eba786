/*
 * Carries a transfer QR code inquiry result as a Parcelable with four required strings, an
 * optional amount and an optional card number, written and read in one fixed field order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class InquiryTransferQRCode(
    val id: String,
    val fullName: String,
    val profileImage: String,
    val username: String,
    val amount: Long?,
    val cardNumber: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InquiryTransferQRCode> {
        override fun createFromParcel(parcel: Parcel): InquiryTransferQRCode {
            // The !! on the first four reads throws if a null comes back, so those fields must be
            // written non-null. Before the amount, a presence int is read.
            return InquiryTransferQRCode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InquiryTransferQRCode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fullName)
        parcel.writeString(profileImage)
        parcel.writeString(username)
        // The int marker says whether a long follows: 0 means no amount and no long is written,
        // and 1 is followed by the value. For example, an amount of 5000 writes 1 and then 5000.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(cardNumber)
    }
}
