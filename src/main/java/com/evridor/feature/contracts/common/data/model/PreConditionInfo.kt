/*
 * Holds an optional enabled flag and optional precondition data, and can be kept through kotlinx
 * serialization, Java serialization or a hand-written Parcel format. For each nullable field,
 * writeToParcel writes a presence int (1 or 0) and then the value only when it is present; Creator
 * reads them back in the same order.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class PreConditionInfo(
    val enabled: Boolean?,
    val data: ContractPreConditionData?,
) : java.io.Serializable, Parcelable {

    class Creator : Parcelable.Creator<PreConditionInfo> {
        override fun createFromParcel(parcel: Parcel): PreConditionInfo {
            // Reads must match writeToParcel's order exactly, or every later read lands on the
            // wrong int.
            return PreConditionInfo(
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0,
                if (parcel.readInt() == 0)
                    null
                else parcelableCreator<ContractPreConditionData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PreConditionInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        enabled?.let {
            parcel.writeInt(1)
            // For example, enabled=false writes 1 then 0, while null writes a single 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreConditionInfo> = Creator()
    }
}
