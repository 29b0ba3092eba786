/*
 * Describes a transfer target with an optional amount and card number, and flattens it into an
 * Android Parcel. writeToParcel and Creator.createFromParcel must use the same field order: four
 * strings, an int flag with an optional long, then the card number.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class InquiryTransferQRCode(
    val id: String,
    val fullName: String,
    val profileImage: String,
    val username: String,
    val amount: Long?,
    val cardNumber: String?
): Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(fullName)
            parcel.writeString(profileImage)
            parcel.writeString(username)
            // A leading int flags whether the nullable amount follows
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(amount)
            }
            parcel.writeString(cardNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<InquiryTransferQRCode> {
            override fun createFromParcel(parcel: Parcel): InquiryTransferQRCode {
                // Reads fields in write order; each of the first four strings must be non-null or
                // !! throws, and a 0 flag gives a null amount without reading a long.
                return InquiryTransferQRCode(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let{ if (it==0) null else parcel.readLong() },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InquiryTransferQRCode?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InquiryTransferQRCode> = Creator()
        }
    }
