/*
 * Holds a contact's details and can be flattened into an Android Parcel and rebuilt from one. It
 * is also marked Java Serializable. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. The linked user is nested in the same parcel after a presence flag.
 * The CREATOR companion rebuilds instances from a parcel, and newArray gives arrays of nulls.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GetContactsModel(
    var id: Long? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var cellphoneNumber: String? = null,
    var uniqueId: String? = null,
    var creationDate: String? = null,
    var lastModifyDate: String? = null,
    var email: String? = null,
    var username: String? = null,
    var contactType: String? = null,
    var linkedUser: LinkedUserModel? = null
) : Parcelable, Serializable {
    // Nullable values are preceded by a 0/1 presence flag in the parcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) LinkedUserModel.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Mirrors the Parcel constructor field by field. Reordering, or adding a field on only one
     * side, misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the mutable property to a local so the null check and writeLong use the same
        // value, smart-cast to Long.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(cellphoneNumber)
        parcel.writeString(uniqueId)
        parcel.writeString(creationDate)
        parcel.writeString(lastModifyDate)
        parcel.writeString(email)
        parcel.writeString(username)
        parcel.writeString(contactType)
        val linkedUser = linkedUser
        if (linkedUser == null) {
            parcel.writeInt(0)
            // Returning here leaves only the 0 flag, which the constructor reads as a null linked
            // user.
            return
        }
        parcel.writeInt(1)
        linkedUser.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetContactsModel> {
        override fun createFromParcel(parcel: Parcel): GetContactsModel {
            return GetContactsModel(parcel)
        }

        override fun newArray(size: Int): Array<GetContactsModel?> {
            return arrayOfNulls(size)
        }
    }
}
