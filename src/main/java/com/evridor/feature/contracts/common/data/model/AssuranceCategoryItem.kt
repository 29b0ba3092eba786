package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class AssuranceCategoryItem(
    public val title: String? = null,
    public val value: String? = null,
    public val contractDetailInfoType: Int? = null,
    public val hashIcon: String? = null,
) : Parcelable {
    public override fun describeContents(): Int = 0
    /**
     * Fields are written in a fixed order (title, value, type marker plus optional int, hashIcon),
     * and createFromParcel reads them in that same order, so any change here must be mirrored
     * there.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        // A leading 0/1 marks whether contractDetailInfoType is present.
        if (contractDetailInfoType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contractDetailInfoType)
        }
        parcel.writeString(hashIcon)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AssuranceCategoryItem> = Creator()
    }

    public class Creator : Parcelable.Creator<AssuranceCategoryItem> {
        /**
         * A marker of 0 yields null without reading another int, while a contractDetailInfoType of
         * 3, written as 1 then 3, reads back as 3.
         */
        public override fun createFromParcel(parcel: Parcel): AssuranceCategoryItem =
                AssuranceCategoryItem(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                )

        public override fun newArray(size: Int): Array<AssuranceCategoryItem?> = arrayOfNulls(size)
    }
}
