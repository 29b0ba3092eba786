/*
 * Wraps a credit amount as a Parcelable. writeToParcel stores the one Long, and the parcel
 * constructor reads it back.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class AccountCreditResponse(
    val amount: Long
) : Parcelable {
    /**
     * Reads the single Long in the same position writeToParcel wrote it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountCreditResponse> {
        override fun createFromParcel(parcel: Parcel): AccountCreditResponse {
            return AccountCreditResponse(parcel)
        }

        override fun newArray(size: Int): Array<AccountCreditResponse?> {
            return arrayOfNulls(size)
        }
    }
}
