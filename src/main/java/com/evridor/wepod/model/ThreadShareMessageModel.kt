/*
 * Bundles optional text, a photo Uri and a file Uri to share into a thread, together with a
 * required request time. It is passed between components as a Parcelable, and CREATOR must read
 * the fields in the same order writeToParcel writes them.
 */
package com.evridor.wepod.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ThreadShareMessageModel(
    val text: String? = null,
    val photo: Uri? = null,
    val file: Uri? = null,
    val requestTime: Long
) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // writeParcelable records a null marker for a missing Uri, and readParcelable turns that
        // marker back into null, so either attachment may be absent.
        parcel.writeParcelable(photo, flags)
        parcel.writeParcelable(file, flags)
        parcel.writeLong(requestTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThreadShareMessageModel> {
        override fun createFromParcel(parcel: Parcel): ThreadShareMessageModel {
            return ThreadShareMessageModel(
                parcel.readString(),
                parcel.readParcelable<Uri>(ThreadShareMessageModel::class.java.classLoader),
                parcel.readParcelable<Uri>(ThreadShareMessageModel::class.java.classLoader),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ThreadShareMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
