/*
 * Carries one labeled credit entry (title, texts, a type and three display flags) and converts it
 * to an Android Parcel and back. writeToParcel and the private Parcel constructor must use the
 * same field order. That order is four strings, then, for each nullable Int or Boolean, a presence
 * int (0 for null, 1 otherwise) followed by the value. Booleans are stored as 1 or 0. Readers,
 * including UsageCredits, rebuild instances through CREATOR.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class UsageCreditKeyValue(
    val title: String?,
    val description: String?,
    val info: String?,
    val descriptionV2: String?,
    val usageCreditType: Int?,
    var showDesc: Boolean?,
    var showDescIcon: Boolean?, 
    var hasEvent:Boolean?,
) : Serializable, Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(info)
        parcel.writeString(descriptionV2)
        if (usageCreditType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usageCreditType)
        }
        if (showDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showDesc!!) 1 else 0)
        }
        if (showDescIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showDescIcon!!) 1 else 0)
        }
        if (hasEvent == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (hasEvent!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsageCreditKeyValue> {
            override fun createFromParcel(parcel: Parcel): UsageCreditKeyValue {
                return UsageCreditKeyValue(parcel)
            }

            override fun newArray(size: Int): Array<UsageCreditKeyValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
