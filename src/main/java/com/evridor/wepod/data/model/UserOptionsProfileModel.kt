/*
 * Bundles an optional currency code and an optional ProfileLegalInfo into one Parcelable. Each
 * field is written behind a 0/1 presence flag, and the legal info is nested using its own
 * writeToParcel and CREATOR.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserOptionsProfileModel(
    var currency: Int?,
    val legalInfo: ProfileLegalInfo?
) : Parcelable {
    /**
     * The second flag decides whether ProfileLegalInfo.CREATOR reads the nested data, so that data
     * must come right after its flag, as writeToParcel places it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ProfileLegalInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // currency is a var, so Kotlin cannot smart-cast it after the null check and needs !!
        // here, while the val legalInfo smart-casts.
        if (currency == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(currency!!)
        }
        if (legalInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            legalInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOptionsProfileModel> {
        override fun createFromParcel(parcel: Parcel): UserOptionsProfileModel {
            return UserOptionsProfileModel(parcel)
        }

        override fun newArray(size: Int): Array<UserOptionsProfileModel?> {
            return arrayOfNulls(size)
        }
    }
}
