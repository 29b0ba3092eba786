/*
 * Holds a titled list of precondition items that can travel through kotlinx.serialization, Java
 * serialization or an Android Parcel. The parcel layout is the title, then a presence flag, then
 * the list size, then each item in its own layout. writeToParcel and Creator.createFromParcel must
 * keep exactly this order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ContractPreConditionData(
    val title: String?,
    val items: List<ContractPreConditionDataItem>?
) : java.io.Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractPreConditionData> = ContractPreConditionData.Creator()
    }

    class Creator : Parcelable.Creator<ContractPreConditionData> {
        override fun createFromParcel(parcel: Parcel): ContractPreConditionData {
            val title = parcel.readString()
            // A leading 0 marks a null list; otherwise the size and the items follow
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ContractPreConditionDataItem>(size)
                repeat(size) {
                    // Each item reads its own fields in sequence, so this only works while the
                    // item layout matches ContractPreConditionDataItem.writeToParcel.
                    list.add(ContractPreConditionDataItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return ContractPreConditionData(title, items)
        }

        override fun newArray(size: Int): Array<ContractPreConditionData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        val items = this.items
        if (items == null) {
            dest.writeInt(0)
            return
        }
        // An empty list writes 1 and then size 0, so it reads back as an empty list, not as null.
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }
}
