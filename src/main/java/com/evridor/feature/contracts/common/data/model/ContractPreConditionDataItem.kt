/*
 * Holds a contract precondition's title, status and type, and can be carried by
 * kotlinx.serialization, Java serialization or an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same order: title, then a presence flag and value for
 * status, then the same pair for preConditionType.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ContractPreConditionDataItem(
    var title: String?,
    var status: Int?,
    var preConditionType: Int?,
) : Parcelable, java.io.Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractPreConditionDataItem> = Creator()
    }

    class Creator : Parcelable.Creator<ContractPreConditionDataItem> {
        override fun createFromParcel(parcel: Parcel): ContractPreConditionDataItem {
            val title = parcel.readString()
            // A flag of 0 means null and no value follows; any other flag reads the next int, so 1
            // then 5 gives status 5.
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val preConditionType = if (parcel.readInt() == 0) null else parcel.readInt()
            return ContractPreConditionDataItem(title, status, preConditionType)
        }

        override fun newArray(size: Int): Array<ContractPreConditionDataItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (preConditionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preConditionType!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
