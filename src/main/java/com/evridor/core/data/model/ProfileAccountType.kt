/*
 * Holds one account's profile data and turns it into an Android Parcel and back. writeToParcel and
 * createFromParcel must keep the same field order. The nullable Int and Boolean fields are each
 * written as a presence flag followed by the value.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable account data model.
 */
data class ProfileAccountType(
        var ownerName: String? = null,
        var title: String? = null,
        var number: String? = null,
        var iban: String? = null,
        var typeCode: Int? = null,
        var default: Boolean? = null,
        var creationDate: String? = null,
        val stateTitle: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(ownerName)
        p.writeString(title)
        p.writeString(number)
        p.writeString(iban)
        // A 0 flag marks null; otherwise 1 comes first, then the value, so a typeCode of 7 writes
        // 1, 7.
        if (typeCode == null)
            p.writeInt(0)
        else {
            p.writeInt(1)
            p.writeInt(typeCode!!)
        }
        // Written as a flag then 1 or 0, so false writes 1, 0 and null writes only 0.
        if (default == null)
            p.writeInt(0)
        else {
            p.writeInt(1)
            p.writeInt(if (default!!) 1 else 0)
        }
        p.writeString(creationDate)
        p.writeString(stateTitle)
    }


    companion object CREATOR : Parcelable.Creator<ProfileAccountType> {


        /**
         * Reads fields in write order. For each nullable number, the first readInt is the flag,
         * and the second is read only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ProfileAccountType(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileAccountType?> {
            return arrayOfNulls(size)
        }

    }


}
