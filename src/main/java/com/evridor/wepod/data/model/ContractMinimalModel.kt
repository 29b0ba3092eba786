/*
 * Makes a route and an optional id Parcelable, so they can be passed between Android components;
 * writeToParcel and Creator must keep the same field order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class ContractMinimalModel(
    val route: String?,
    val id: Long?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(route)
        // A 0 or 1 flag is written before id, because a Parcel long cannot hold null.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
    }

    class Creator : Parcelable.Creator<ContractMinimalModel> {
        override fun createFromParcel(parcel: Parcel) = ContractMinimalModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else parcel.readLong()
        )

        override fun newArray(size: Int): Array<ContractMinimalModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractMinimalModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
