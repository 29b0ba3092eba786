/*
 * Carries one optional code name through an Android Parcel. CREATOR rebuilds it through the Parcel
 * constructor, which must read exactly what writeToParcel writes.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class InAppMessageEventModel(
    val codeName: String? = null
) : Parcelable {
    /**
     * Reads back the single string written by writeToParcel, so a null codeName comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codeName)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InAppMessageEventModel> {
            override fun createFromParcel(parcel: Parcel): InAppMessageEventModel {
                return InAppMessageEventModel(parcel)
            }

            override fun newArray(size: Int): Array<InAppMessageEventModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
