/*
 * Holds a gift card image's base64 content, file extension, id and URL. It can be serialized with
 * kotlinx.serialization and passed as an Android Parcel. The Parcel constructor must read fields
 * in the exact order that writeToParcel writes them.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class GiftCardImagesModel(
    val base64Content: String? = null,
    val fileExtension: String? = null,
    val imageId: Long = 0L,
    val imageUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(base64Content)
        parcel.writeString(fileExtension)
        // imageId is non-null, so it is written without a presence flag, and a default id travels
        // as 0.
        parcel.writeLong(imageId)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftCardImagesModel> {
        override fun createFromParcel(parcel: Parcel): GiftCardImagesModel {
            return GiftCardImagesModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftCardImagesModel?> {
            return arrayOfNulls(size)
        }
    }
}
