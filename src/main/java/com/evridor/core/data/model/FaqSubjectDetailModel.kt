/*
 * Parcelable holder for an FAQ subject and its text, sent as two nullable strings in a fixed
 * order.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class FaqSubjectDetailModel(
    var kbSubject: String? = null,
    var kbText: String? = null,
) : Parcelable {

    /**
     * Reads kbSubject, then kbText, matching writeToParcel; swapping either side would silently
     * exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kbSubject)
        parcel.writeString(kbText)
    }

    /**
     * Returns 0 because only plain strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqSubjectDetailModel> {
        override fun createFromParcel(parcel: Parcel): FaqSubjectDetailModel {
            return FaqSubjectDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<FaqSubjectDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
