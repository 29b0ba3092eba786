/*
 * Holds score figures and a status text and moves them through a Parcel. Each nullable Int or
 * Double is written as a presence int followed by the value only if it is non-null, while the two
 * Strings go straight through writeString. The private constructor reads in the same sequence
 * field by field, so adding or reordering a property means changing both sides together.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class WepodScoreInfoModel(
    val pureScore: Int?,
    val usedScore: Int?,
    val totalDays: Int?,
    val remainingDays: Int?,
    val status: Int?,
    val statusMessage: String?,
    val accountBaseScore: String?,
    val accountBaseDailyBalance: Double?,
) : Parcelable {
    /**
     * For example, pureScore 40 arrives as 1, 40 and becomes 40, while a single 0 becomes null
     * without reading a value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pureScore.let {
            parcel.writeInt(it?.let { 1 } ?: 0)
            it?.let { parcel.writeInt(it) }
        }
        usedScore.let {
            parcel.writeInt(it?.let { 1 } ?: 0)
            it?.let { parcel.writeInt(it) }
        }
        totalDays.let {
            parcel.writeInt(it?.let { 1 } ?: 0)
            it?.let { parcel.writeInt(it) }
        }
        remainingDays.let {
            parcel.writeInt(it?.let { 1 } ?: 0)
            it?.let { parcel.writeInt(it) }
        }
        status.let {
            parcel.writeInt(it?.let { 1 } ?: 0)
            it?.let { parcel.writeInt(it) }
        }
        parcel.writeString(statusMessage)
        parcel.writeString(accountBaseScore)
        // The presence flag stays an int even though the value is written as a double, which
        // matches the readInt before readDouble in the constructor.
        accountBaseDailyBalance.let {
            parcel.writeInt(it?.let { 1 } ?: 0)
            it?.let { parcel.writeDouble(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WepodScoreInfoModel> =
            object : Parcelable.Creator<WepodScoreInfoModel> {
                override fun createFromParcel(parcel: Parcel): WepodScoreInfoModel =
                    WepodScoreInfoModel(parcel)

                override fun newArray(size: Int): Array<WepodScoreInfoModel?> =
                    arrayOfNulls(size)
            }
    }
}
