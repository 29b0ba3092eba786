/*
 * Parcels a nullable currency code and an optional ProfileLegalInfo. Each field is preceded by an
 * int flag, 0 for absent and 1 for present, and CREATOR rebuilds the fields in that same order.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserOptionsProfileModel(
    var currency: Int?,
    val legalInfo: ProfileLegalInfo?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) ProfileLegalInfo.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy of the var lets Kotlin smart-cast it to Int for writeInt.
        val currency = currency
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currency)
        }
        if (legalInfo == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            legalInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOptionsProfileModel> {
        override fun createFromParcel(parcel: Parcel): UserOptionsProfileModel =
            UserOptionsProfileModel(parcel)

        override fun newArray(size: Int): Array<UserOptionsProfileModel?> =
            arrayOfNulls(size)
    }
}
