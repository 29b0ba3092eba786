/*
 * Wraps a list of loan entries and a bottom-sheet flag so they can pass through a Parcel. The list
 * is written as a presence int, then its size, then each item inlined through the item's own
 * writeToParcel. It is read back with the item CREATOR in the same order.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class WepodLoanGeneralModel(
    val generalLoanList: List<WepodLoanGeneralItem>?,
    val isShowBottomSheet: Boolean?,
) : Parcelable {
    /**
     * An empty list writes 1, 0 and reads back as an empty list, not null. A null list writes only
     * 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            val list = ArrayList<WepodLoanGeneralItem>(size)
            repeat(size) {
                list.add(WepodLoanGeneralItem.CREATOR.createFromParcel(parcel))
            }
            list as List<WepodLoanGeneralItem>
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        generalLoanList.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Uses the same presence-then-value scheme as the list, so null writes 0 alone.
        parcel.writeInt(isShowBottomSheet?.let { 1 } ?: 0)
        isShowBottomSheet?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WepodLoanGeneralModel> =
            object : Parcelable.Creator<WepodLoanGeneralModel> {
                override fun createFromParcel(parcel: Parcel): WepodLoanGeneralModel =
                    WepodLoanGeneralModel(parcel)

                override fun newArray(size: Int): Array<WepodLoanGeneralModel?> =
                    arrayOfNulls(size)
            }
    }
}
