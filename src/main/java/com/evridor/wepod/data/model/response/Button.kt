/*
 * Holds a link and title pair that can travel in a Parcel. Both strings are written and read in
 * the same order, link then title, and either may be null.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class Button(val link: String?, val title: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(parcel)
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }
}
