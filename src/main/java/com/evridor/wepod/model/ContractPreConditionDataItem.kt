/*
 * Holds a title with optional status and type codes, and can be sent either by Java serialization
 * or as an Android parcel. For parcels, writeToParcel and the private constructor must handle the
 * fields in the same order: the title first, then each nullable Int preceded by a 0/1 presence
 * flag.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ContractPreConditionDataItem(
    val title: String?,
    val status: Int?,
    val preConditionType: Int?
) : Serializable, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means null, and no value follows it. Any other flag reads the next int,
            // so the sequence 1 then 5 gives 5.
            if (it == 0) null else parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.also {
            it.writeString(title)
            if (status == null) it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(status)
            }
            if (preConditionType == null) it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(preConditionType)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContractPreConditionDataItem> {
        override fun createFromParcel(parcel: Parcel): ContractPreConditionDataItem {
            return ContractPreConditionDataItem(parcel)
        }

        override fun newArray(parcelSize: Int): Array<ContractPreConditionDataItem?> = arrayOfNulls(
            parcelSize
        )
    }
}
