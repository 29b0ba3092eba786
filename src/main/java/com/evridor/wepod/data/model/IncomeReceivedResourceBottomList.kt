/*
 * Title and description pair that can be passed through an Android Parcel.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class IncomeReceivedResourceBottomList(
    val title: String?,
    val description: String?
) : Parcelable {
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Writes title then description; createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<IncomeReceivedResourceBottomList> {
        override fun createFromParcel(parcel: Parcel): IncomeReceivedResourceBottomList = IncomeReceivedResourceBottomList(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<IncomeReceivedResourceBottomList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeReceivedResourceBottomList> = Creator()
    }
}
