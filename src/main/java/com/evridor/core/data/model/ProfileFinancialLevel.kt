/*
 * Carries a nullable id, level, level name and value through Android Parcels. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them. Each nullable
 * number is preceded by a presence int: 0 means null, and 1 means the value follows. levelName is
 * written directly as a string.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileFinancialLevel(
    val id: Long?,
    val level: Int?,
    val levelName: String?,
    val value: Int?
) : Parcelable {
    /**
     * A presence flag of 0 yields null and consumes no value. For example, a parcel holding 1, 5L,
     * 0, "Gold", 0 rebuilds id 5, level null and value null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        if (level == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }

        parcel.writeString(levelName)

        if (value == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery can find it.
     */
    companion object CREATOR : Parcelable.Creator<ProfileFinancialLevel> {
        override fun createFromParcel(parcel: Parcel): ProfileFinancialLevel {
            return ProfileFinancialLevel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileFinancialLevel?> {
            return arrayOfNulls(size)
        }
    }
}
