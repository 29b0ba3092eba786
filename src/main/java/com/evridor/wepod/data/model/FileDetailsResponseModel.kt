/*
 * Holds a file's hash, extension, name, type, thumbnail and size, and can be passed between
 * Android components as a Parcelable by writing and reading its fields in one fixed order.
 */
package com.evridor.wepod.data.model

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
    /**
     * Reads the five strings and then the long in the same order writeToParcel writes them;
     * reordering either side shifts every value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(extension)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(thumbnail)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FileDetailsResponseModel> {
        override fun createFromParcel(parcel: Parcel): FileDetailsResponseModel {
            return FileDetailsResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<FileDetailsResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
