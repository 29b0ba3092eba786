/*
 * Describes a usage credit entry that can be carried by Java serialization, kotlinx serialization
 * and Android Parcels. writeToParcel writes the fields in declaration order, and Creator reads
 * them back in that same order, so both sides must change together.
 */
package com.evridor.wepod.data.model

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
    var hashIcon: String?
) : java.io.Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageCreditDetail> = Creator()
    }

    class Creator : Parcelable.Creator<UsageCreditDetail> {
        override fun createFromParcel(parcel: Parcel): UsageCreditDetail {
            // Each nullable Int or Boolean is read as a presence flag followed by a value. For
            // example, flag 1 then 0 gives showDesc = false, while flag 0 gives null and no value
            // is read.
            return UsageCreditDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UsageCreditDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(info)
        dest.writeString(descriptionV2)

        // A leading 0 or 1 marks null or present, because Parcel has no nullable Int.
        if (usageCreditType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(usageCreditType)
        }

        if (showDesc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // compareTo(false) turns true into 1 and false into 0.
            dest.writeInt(showDesc!!.compareTo(false))
        }

        if (showDescIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showDescIcon!!.compareTo(false))
        }

        if (hasEvent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hasEvent!!.compareTo(false))
        }

        dest.writeString(hashIcon)
    }
}
