/*
 * Carries a deposit's owners, status code, status title and IBAN, and implements Parcelable so it
 * can travel in an Android Parcel. writeToParcel and the Parcel constructor must use the same
 * field order: owners, status presence flag and value, title, IBAN.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class DepositToShebaResponseModel(
    val depositOwners: String?,
    val depositStatus: Int?,
    val depositStatusTitle: String?,
    val iban: String?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads happen in the order
     * writeToParcel wrote the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading 0 marks a missing status, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depositOwners)
        // Parcel has no nullable int, so a presence flag comes first: status 2 is written as 1
        // then 2, and null is written as a lone 0.
        if (depositStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(depositStatus)
        }
        parcel.writeString(depositStatusTitle)
        parcel.writeString(iban)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositToShebaResponseModel> {
        override fun createFromParcel(parcel: Parcel): DepositToShebaResponseModel {
            return DepositToShebaResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DepositToShebaResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
