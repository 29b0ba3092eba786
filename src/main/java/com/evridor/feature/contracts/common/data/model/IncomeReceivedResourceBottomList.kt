/*
 * Makes a mutable, nullable title and description pair Parcelable so Android can copy it across a
 * Bundle or Intent; writeToParcel and the nested Creator must agree on field order.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class IncomeReceivedResourceBottomList(
    var title: String?,
    var description: String?
) : Parcelable {

    constructor() : this(null, null)

    /**
     * Writes title and then description; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncomeReceivedResourceBottomList> {
        override fun createFromParcel(parcel: Parcel): IncomeReceivedResourceBottomList {
            return IncomeReceivedResourceBottomList(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IncomeReceivedResourceBottomList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeReceivedResourceBottomList> = Creator()
    }
}
