/*
 * Holds one display row of a credit offer and moves it through a Parcel, as UsageCredit does
 * inline for each entry of its list. The four strings are written first through writeString. Next
 * come the type and three flags, each behind a 0/1 presence int, and hashIcon is written last.
 * createFromParcel reads in exactly this order.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UsageCreditDetail(
    val title: String?,
    val description: String?,
    val info: String?,
    val descriptionV2: String?,
    val usageCreditType: Int?,
    var showDesc: Boolean?,
    var showDescIcon: Boolean?,
    var hasEvent: Boolean?,
    var hashIcon: String?,
) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(info)
        parcel.writeString(descriptionV2)
        if (usageCreditType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(usageCreditType)
        }
        if (showDesc == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // showDesc, showDescIcon and hasEvent are vars, so !! stands in for the smart cast
            // that usageCreditType gets as a val.
            parcel.writeInt(if(showDesc!!) 1 else 0)
        }
        if (showDescIcon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(showDescIcon!!) 1 else 0)
        }
        if (hasEvent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(hasEvent!!) 1 else 0)
        }
        parcel.writeString(hashIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsageCreditDetail> {
        override fun createFromParcel(parcel: Parcel): UsageCreditDetail {
            // Kotlin evaluates arguments left to right, so the reads happen in argument order, and
            // the constructor's parameter order must match the write order.
            return UsageCreditDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UsageCreditDetail?> {
            return arrayOfNulls(size)
        }
    }

}
