/*
 * Holds a usage credit's texts, type and display flags, and carries them between components as
 * kotlinx-serialized, Java-serialized or Parcel data. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order, and each nullable Int or Boolean travels as a presence
 * marker followed by its value.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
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
) : java.io.Serializable, Parcelable {
    // Leaves every field null
    constructor() : this(null, null, null, null, null, null, null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(info)
        parcel.writeString(descriptionV2)
        // Null writes a single 0, while a value such as 7 writes 1 then 7, so the reader consumes
        // one or two ints.
        if (usageCreditType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usageCreditType)
        }
        // Copied to a local so the var can be smart-cast to Boolean; a present value is stored as
        // 1 or 0 after the marker.
        val showDesc = this.showDesc
        if (showDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showDesc) 1 else 0)
        }
        val showDescIcon = this.showDescIcon
        if (showDescIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showDescIcon) 1 else 0)
        }
        val hasEvent = this.hasEvent
        if (hasEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasEvent) 1 else 0)
        }
        // Written last, so createFromParcel must read it last.
        parcel.writeString(hashIcon)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android reads this static CREATOR field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UsageCreditDetail> = Creator()
    }

    class Creator : Parcelable.Creator<UsageCreditDetail> {
        override fun createFromParcel(parcel: Parcel): UsageCreditDetail {
            // A marker of 0 yields null without reading a value int; otherwise the next int is
            // read, and any non-zero value becomes true.
            return UsageCreditDetail(
                title = parcel.readString(),
                description = parcel.readString(),
                info = parcel.readString(),
                descriptionV2 = parcel.readString(),
                usageCreditType = if (parcel.readInt() == 0) null else parcel.readInt(),
                showDesc = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                showDescIcon = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                hasEvent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                hashIcon = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UsageCreditDetail?> = arrayOfNulls(size)
    }
}
