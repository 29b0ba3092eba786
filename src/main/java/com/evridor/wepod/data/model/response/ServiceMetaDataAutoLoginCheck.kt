/*
 * Holds optional icon, text, title, button texts and two flags, and flattens them into an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that
 * same order, so any change to one side must be copied to the other.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class ServiceMetaDataAutoLoginCheck(
    val showConfirmation: Boolean? = null,
    val icon: String? = null,
    val text: String? = null,
    val title: String? = null,
    val confirmButtonText: String? = null,
    val cancelButtonText: String? = null,
    val showCancelButton: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable booleans are written as a presence flag followed by the value
        if (showConfirmation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, showConfirmation = false writes 1 then 0, while null writes only 0, so
            // the reader must skip the second int.
            parcel.writeInt(if (showConfirmation) 1 else 0)
        }
        parcel.writeString(icon)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(confirmButtonText)
        parcel.writeString(cancelButtonText)
        if (showCancelButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showCancelButton) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ServiceMetaDataAutoLoginCheck> {
        override fun createFromParcel(parcel: Parcel): ServiceMetaDataAutoLoginCheck {
            // Kotlin evaluates arguments left to right, which matches the write order: a flag and
            // value for showConfirmation, five strings, then a flag and value for
            // showCancelButton; any nonzero value reads as true.
            return ServiceMetaDataAutoLoginCheck(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ServiceMetaDataAutoLoginCheck?> {
            return arrayOfNulls(size)
        }
    }
}
