/*
 * Carries optional confirmation-dialog settings and flattens them into an Android Parcel so they
 * can pass between components. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: a flag-and-value pair for showConfirmation, then five strings, then a
 * flag-and-value pair for showCancelButton.
 */
package com.evridor.core.data.model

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
    // Nullable booleans are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {

    }

    /**
     * Example: showConfirmation = false writes 1 then 0, while null writes only 0, so the reader
     * sees 0 and skips the value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showConfirmation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showConfirmation) 1 else 0)
        }
        parcel.writeString(icon)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(confirmButtonText)
        parcel.writeString(cancelButtonText)
        if (showCancelButton == null) {
            parcel.writeInt(0)
            // Returning here ends writing, so any field written after this point would be skipped
            // whenever showCancelButton is null.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (showCancelButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceMetaDataAutoLoginCheck> {
        override fun createFromParcel(parcel: Parcel): ServiceMetaDataAutoLoginCheck {
            return ServiceMetaDataAutoLoginCheck(parcel)
        }

        override fun newArray(size: Int): Array<ServiceMetaDataAutoLoginCheck?> {
            return arrayOfNulls(size)
        }
    }
}
