/*
 * Parcelable FAQ subject item with a numeric id, an optional title and description, and a nullable
 * hasChildren flag. Because a parcel has no nullable boolean, the flag travels as one or two ints.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class FaqSubjectModel(
    var id: Long,
    var title: String? = null,
    var description: String? = null,
    var hasChildren: Boolean? = null
) : Parcelable {
    /**
     * Reads fields in writeToParcel order; id is a non-null long, so it round-trips even when it
     * is 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
            .takeIf { it != 0 }
            ?.run {
                (parcel.readInt() != 0)
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // A presence flag precedes the value; a null value writes only the flag
        if (hasChildren == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                if (hasChildren == true)
                    1
                else
                    0
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqSubjectModel> {
        override fun createFromParcel(parcel: Parcel): FaqSubjectModel {
            return FaqSubjectModel(parcel)
        }

        override fun newArray(size: Int): Array<FaqSubjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
