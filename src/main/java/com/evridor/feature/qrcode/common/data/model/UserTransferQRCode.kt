/*
 * Carries an optional transfer amount and QR code string that can travel as a Java Serializable or
 * an Android Parcelable; parcel reading mirrors writeToParcel's field order.
 */
package com.evridor.feature.qrcode.common.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UserTransferQRCode(
    val amount: Long? = null,
    val qrCode: String? = null,
) : Serializable, Parcelable {
    /**
     * An int flag of 0 means the amount was null; any other value means a long follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1/0 flag preserves a null amount, since Parcel has no nullable long.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(qrCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTransferQRCode> {
        override fun createFromParcel(parcel: Parcel): UserTransferQRCode {
            return UserTransferQRCode(parcel)
        }

        override fun newArray(size: Int): Array<UserTransferQRCode?> {
            return arrayOfNulls(size)
        }
    }
}
