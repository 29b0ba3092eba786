/*
 * Holds an optional list of AssuranceDetail entries, serializable with kotlinx.serialization and
 * parcelled by hand. writeToParcel writes a presence flag, then the count and each element in
 * turn, and createFromParcel must read them back in exactly that order.
 */
package com.evridor.wepod.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PoshtvanehPlusWithAssuranceDetailV2(
    val assuranceDetails: List<AssuranceDetail>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (assuranceDetails == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 means a list follows; an empty list writes 1 and then a size of 0, so it
            // reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(assuranceDetails.size)
            assuranceDetails.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PoshtvanehPlusWithAssuranceDetailV2> {
        override fun createFromParcel(parcel: Parcel): PoshtvanehPlusWithAssuranceDetailV2 {
            return PoshtvanehPlusWithAssuranceDetailV2(
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { parcelableCreator<AssuranceDetail>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PoshtvanehPlusWithAssuranceDetailV2>(size)
    }
}
