/*
 * Defines one row of the contacts table, keyed by the contact id. It holds names, phone number,
 * profile image, user ids and the pod-user and blocked flags. blocked is private and is exposed
 * only through isBlocked. The class is Parcelable, so writeToParcel and createFromParcel share one
 * field order. The nullable ids are written as a 0/1 flag followed by the long.
 */
package com.evridor.wepod.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("contacts")
data class ContactCache(
    @PrimaryKey
    val id: Long,
    val userId: Long?,
    var firstName: String?,
    var lastName: String?,
    var textKey: String?,
    private var blocked: Boolean,
    var cellphoneNumber: String?,
    var profileImage: String?,
    var isPodUser: Boolean,
    var name: String?,
    var fullName: String?,
    val coreUserId: Long?,
    var username: String?,
    val created: Long = System.currentTimeMillis()
) : Parcelable {


    fun isBlocked() = blocked

    companion object CREATOR : Parcelable.Creator<ContactCache> {
        override fun createFromParcel(parcel: Parcel): ContactCache {
            // This must read in writeToParcel's order. userId and coreUserId each read a flag and
            // then a long only when the flag is not 0, and the booleans come from ints.
            return ContactCache(
                parcel.readLong(),//id
                if (parcel.readInt() == 0) null else parcel.readLong(),//userId
                parcel.readString(),//firstName
                parcel.readString(),//lastName
                parcel.readString(),//textKey
                parcel.readInt() != 0,//blocked
                parcel.readString(),//cellphoneNumber
                parcel.readString(),//profileImage
                parcel.readInt() != 0,//isPodUser
                parcel.readString(),//name
                parcel.readString(),//fullName
                if (parcel.readInt() == 0) null else parcel.readLong(),//coreUserId
                parcel.readString(),//username
                parcel.readLong()//created
            )
        }

        override fun newArray(size: Int): Array<ContactCache?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order written here is the contract createFromParcel depends on, so changing one
     * side means changing the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeLong(id)
        // A null userId writes only 0. Otherwise a 1 is written and then the id.
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId!!)
        }
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(textKey)
        out.writeInt(if (blocked) 1 else 0)
        out.writeString(cellphoneNumber)
        out.writeString(profileImage)
        out.writeInt(if (isPodUser) 1 else 0)
        out.writeString(name)
        out.writeString(fullName)
        // coreUserId is encoded the same way as userId, just before username and created.
        if (coreUserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(coreUserId!!)
        }
        out.writeString(username)
        out.writeLong(created)
    }
}
