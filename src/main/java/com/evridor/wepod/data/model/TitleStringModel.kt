/*
 * Pairs a required title with an optional string value, and parcels both as strings with title
 * written first.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class TitleStringModel(val title: String, val value: String?) : Parcelable {
    /**
     * The !! keeps title non-null; it throws if the slot read back is null, and writeToParcel
     * fills that slot from the non-null title property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleStringModel> {
        override fun createFromParcel(parcel: Parcel): TitleStringModel {
            return TitleStringModel(parcel)
        }

        override fun newArray(size: Int): Array<TitleStringModel?> {
            return arrayOfNulls(size)
        }
    }
}
