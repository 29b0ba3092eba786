/*
 * Holds a titled list of precondition items and flattens it into a Parcel by hand. writeToParcel
 * writes the title, then a null flag, then the count and each item. createFromParcel must read the
 * values back in exactly that order. Each item writes and reads its own fields through
 * ContractPreConditionDataItem, so that type's write and read must match as well.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

data class ContractPreConditionData(
    val title: String?,
    val items: List<ContractPreConditionDataItem>?
) : Serializable,Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        // 0 marks a null list, 1 is followed by the size and the items
        if (items == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field that Android
     * uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ContractPreConditionData> {
        override fun createFromParcel(parcel: Parcel): ContractPreConditionData {
            val title = parcel.readString()
            val isNull = parcel.readInt()
            var list:ArrayList<ContractPreConditionDataItem>?=null
            // A flag of 0 restores null rather than an empty list, so null and empty stay
            // distinct: an empty list is written as 1 followed by a count of 0, and it reads back
            // as an empty ArrayList.
            if (isNull == 0)
                list=null
            else {
                // Here items is the element count written by writeToParcel, not the list itself.
                val items = parcel.readInt()
                list = arrayListOf()
                repeat(items){
                    list.add(ContractPreConditionDataItem.createFromParcel(parcel))
                }
            }
            return ContractPreConditionData(title, list)
        }

        override fun newArray(size: Int): Array<ContractPreConditionData?> {
            return arrayOfNulls(size)
        }
    }
}
