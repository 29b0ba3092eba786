/*
 * Follows the same Parcelable pattern for a mutable title and hashIcon pair, both nullable
 * strings.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class IncomeReceivedResourceTopList(
    var title: String?,
    var hashIcon: String?
) : Parcelable {

    constructor() : this(null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(hashIcon)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<IncomeReceivedResourceTopList> {
        override fun createFromParcel(parcel: Parcel): IncomeReceivedResourceTopList {
            // Reads title first and hashIcon second, mirroring writeToParcel; swapping either side
            // would exchange the two values.
            return IncomeReceivedResourceTopList(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IncomeReceivedResourceTopList?> {
            // Returns a null-filled array of the requested size.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeReceivedResourceTopList> = Creator()
    }
}
