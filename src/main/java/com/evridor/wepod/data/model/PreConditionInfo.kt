/*
 * Pairs a nullable enabled flag with nullable ContractPreConditionData, usable with
 * kotlinx.serialization, Java serialization and Parcel. Each field is parcelled as a presence int
 * followed by its value, and createFromParcel reads them in the same order, enabled first and then
 * data.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

@kotlinx.serialization.Serializable
data class PreConditionInfo(
    val enabled: Boolean?,
    val data: ContractPreConditionData?
) : Serializable, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A non-null enabled takes two ints: flag 1, then 1 for true or 0 for false. A null
            // takes a single 0.
            parcel.writeInt(if (enabled) 1 else 0)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PreConditionInfo> {
        override fun createFromParcel(parcel: Parcel): PreConditionInfo {
            val enabled = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            val data = when (parcel.readInt()) {
                0 -> null
                else -> ContractPreConditionData.CREATOR.createFromParcel(parcel)
            }
            return PreConditionInfo(enabled, data)
        }

        override fun newArray(size: Int) : Array<PreConditionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
