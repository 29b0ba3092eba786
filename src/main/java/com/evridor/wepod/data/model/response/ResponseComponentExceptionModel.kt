/*
 * Models one exception item of three nullable strings and implements Parcelable by hand: CREATOR
 * reads text, hashIcon and url back in the same order that writeToParcel writes them.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseComponentExceptionModel(
    val text: String?,
    val hashIcon: String?,
    val url: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(hashIcon)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR for Android to find it, and ResponseComponentModel also calls it
     * for each nested item.
     */
    companion object CREATOR : Parcelable.Creator<ResponseComponentExceptionModel> {
        override fun createFromParcel(parcel: Parcel): ResponseComponentExceptionModel {
            return ResponseComponentExceptionModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponseComponentExceptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
