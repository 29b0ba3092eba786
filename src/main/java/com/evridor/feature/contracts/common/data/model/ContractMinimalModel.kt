/*
 * Sends a route and a nullable id between Android components through a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same order: the route string, then an int flag, then the
 * long.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class ContractMinimalModel(
    val route: String?,
    val id: Long?,
) : Parcelable {

    class Creator : Parcelable.Creator<ContractMinimalModel> {
        override fun createFromParcel(parcel: Parcel) = ContractMinimalModel(
            route = parcel.readString(),
            id = if (parcel.readInt() != 0) parcel.readLong() else null
        )

        override fun newArray(size: Int): Array<ContractMinimalModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractMinimalModel> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(route)
        // A leading 0/1 marks whether the nullable id follows
        id.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
}
