/*
 * Holds an optional amount and QR code string and flattens them into a Parcel, with Creator
 * rebuilding them in the same field order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import x.ParcelSteps

data class UserTransferQRCode(val amount: Long? = null, val qrCode: String? = null) : Serializable, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A zero int marks a null amount; createFromParcel reads a long only when that int is
        // nonzero.
        if (amount == null) {
            writeInt(0)
        } else {
            ParcelSteps.writePresentLong(this, 1, amount)
        }
        writeString(qrCode)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserTransferQRCode> {
        override fun createFromParcel(source: Parcel): UserTransferQRCode = UserTransferQRCode(
                source.readInt().let { if (it == 0) null else source.readLong() },
                source.readString()
        )

        override fun newArray(size: Int): Array<UserTransferQRCode?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up this static field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserTransferQRCode> = Creator()
    }
}
