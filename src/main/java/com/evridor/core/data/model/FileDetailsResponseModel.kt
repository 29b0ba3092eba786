/*
 * Parcelable description of a file: five nullable strings for hash, extension, name, type and
 * thumbnail, plus a non-null size. The parcel constructor and writeToParcel must use the same
 * order, strings first and the long last, or values land in the wrong fields.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class FileDetailsResponseModel(
    val hash: String?,
    val extension: String?,
    val name: String?,
    val type: String?,
    val thumbnail: String?,
    val size: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(extension)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(thumbnail)
        // Size is written last, so the constructor must read it with readLong after all five
        // strings.
        parcel.writeLong(size)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileDetailsResponseModel> {
        override fun createFromParcel(parcel: Parcel): FileDetailsResponseModel {
            return FileDetailsResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<FileDetailsResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
