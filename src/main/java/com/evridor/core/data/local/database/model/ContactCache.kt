/*
 * Holds one cached contact record, which can travel either through kotlinx serialization or as an
 * Android Parcelable. The Parcelable path writes every constructor field in declaration order in
 * writeToParcel, and CREATOR reads them back in that same order.
 */
package com.evridor.core.data.local.database.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ContactCache(
    val id: Long,
    val userId: Long?,
    var firstName: String?,
    var lastName: String?,
    var textKey: String?,
    var blocked: Boolean,
    var cellphoneNumber: String?,
    var profileImage: String?,
    var isPodUser: Boolean,
    var name: String?,
    var fullName: String?,
    val coreUserId: Long?,
    var username: String?,
    val created: Long = System.currentTimeMillis()
) : Parcelable {

    /**
     * The write order must match createFromParcel's read order exactly, because a Parcel stores no
     * field names; a field added here must be added at the same position there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Nullable longs are written as a presence flag followed by the value
        parcel.writeInt(if (userId == null) 0 else 1)
        if (userId != null) parcel.writeLong(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(textKey)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (blocked) 1 else 0)
        parcel.writeString(cellphoneNumber)
        parcel.writeString(profileImage)
        parcel.writeInt(if (isPodUser) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(fullName)
        parcel.writeInt(if (coreUserId == null) 0 else 1)
        if (coreUserId != null) parcel.writeLong(coreUserId)
        parcel.writeString(username)
        // Writing created keeps the original timestamp on restore, instead of the constructor
        // default of the current time.
        parcel.writeLong(created)
    }

    override fun describeContents(): Int {
        // Zero declares that no file descriptors or other special objects are written.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactCache> = object : Parcelable.Creator<ContactCache> {
            override fun createFromParcel(parcel: Parcel): ContactCache {
                return ContactCache(
                    parcel.readLong(),
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                    parcel.readString(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ContactCache?> {
                return arrayOfNulls(size)
            }
        }
    }
}
