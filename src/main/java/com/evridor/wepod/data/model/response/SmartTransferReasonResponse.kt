/*
 * Holds an optional code, key and title and makes them Parcelable. The code travels as a presence
 * flag plus its value. The Parcel constructor therefore reads the flag first, then the two
 * strings, in the order writeToParcel writes them.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class SmartTransferReasonResponse(
    val code: Int? = null,
    val key: String? = null,
    val title: String? = null
):Parcelable{
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) { parcel.readInt() } else { null },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null code writes only flag 0, so the reader skips the value read and yields null.
        if (code != null) {
            parcel.writeInt(1)
            parcel.writeInt(code)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(key)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartTransferReasonResponse> {
        override fun createFromParcel(parcel: Parcel): SmartTransferReasonResponse {
            return SmartTransferReasonResponse(parcel)
        }

        override fun newArray(size: Int): Array<SmartTransferReasonResponse?> {
            return arrayOfNulls(size)
        }
    }
}
