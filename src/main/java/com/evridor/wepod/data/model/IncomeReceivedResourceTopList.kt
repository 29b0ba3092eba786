/*
 * Carries a nullable title and hashIcon between Android components as a Parcelable, with
 * writeToParcel and createFromParcel using the same field order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class IncomeReceivedResourceTopList(
    val title: String?,
    val hashIcon: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<IncomeReceivedResourceTopList> {
        /**
         * Reads title first and hashIcon second, the order writeToParcel writes them, so
         * reordering either method swaps the values.
         */
        override fun createFromParcel(parcel: Parcel): IncomeReceivedResourceTopList {
            return IncomeReceivedResourceTopList(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IncomeReceivedResourceTopList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(hashIcon)
        }
    }
}
