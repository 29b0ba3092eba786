/*
 * Holds one contact's cached fields and can be both serialized and sent through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Nullable
 * Longs are written as an int flag, then the value only when the flag is 1. Booleans are written
 * as ints. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.evridor.wepod.data.local.database.model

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
     * Reads must match writeToParcel one for one, or every later field is misread. created is read
     * from the Parcel, so the original timestamp is kept rather than the time of unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // For example, a null userId writes only 0, so the reader sees 0 and skips readLong.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(textKey)
        parcel.writeInt(if (blocked) 1 else 0)
        parcel.writeString(cellphoneNumber)
        parcel.writeString(profileImage)
        parcel.writeInt(if (isPodUser) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(fullName)
        if (coreUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(coreUserId)
        }
        parcel.writeString(username)
        parcel.writeLong(created)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactCache> = object : Parcelable.Creator<ContactCache> {
            override fun createFromParcel(parcel: Parcel): ContactCache {
                return ContactCache(parcel)
            }

            override fun newArray(size: Int): Array<ContactCache?> {
                return arrayOfNulls(size)
            }
        }
    }
}
