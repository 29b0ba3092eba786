/*
 * Carries one gift card image as Base64 content with its file extension, an ID and a URL, and can
 * be turned into JSON by kotlinx.serialization or written to an Android Parcel by hand.
 */
package com.evridor.feature.digitalgift.common.data.model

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
    /**
     * Writes the four fields in constructor order; createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.base64Content)
            parcel.writeString(this.fileExtension)
            parcel.writeLong(this.imageId)
            parcel.writeString(this.imageUrl)
    }

    override fun describeContents(): Int {
            return 0
    }

    companion object {
            /**
             * JvmField exposes CREATOR as a static Java field, which is where Android looks for it
             * when rebuilding the object.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<GiftCardImagesModel?> = object : Parcelable.Creator<GiftCardImagesModel?> {
                    override fun createFromParcel(parcel: Parcel): GiftCardImagesModel {
                            return GiftCardImagesModel(
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readLong(),
                                    parcel.readString())
                    }

                    override fun newArray(size: Int): Array<GiftCardImagesModel?> {
                            return arrayOfNulls<GiftCardImagesModel?>(size)
                    }
            }
    }
}
