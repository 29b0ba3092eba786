/*
 * Holds one contact's fields and lets it be passed through an Android Parcel or Java
 * serialization. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order. The CREATOR field exposes the Creator so the platform can
 * rebuild instances. The class keeps no state beyond its fields.
 */
package com.evridor.feature.contacts.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.core.data.model.LinkedUserModel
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
    var linkedUser: LinkedUserModel? = null,
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable id follows
        val id = this.id
        // A null id writes only the int 0, while id 5 writes int 1 and then long 5, so the reader
        // knows whether a long follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // These strings must stay in the same order as the readString calls in createFromParcel,
        // or the values land in the wrong fields after reading.
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(cellphoneNumber)
        parcel.writeString(uniqueId)
        parcel.writeString(creationDate)
        parcel.writeString(lastModifyDate)
        parcel.writeString(email)
        parcel.writeString(username)
        parcel.writeString(contactType)
        parcel.writeParcelable(linkedUser, flags)
    }

    /**
     * Returning 0 means no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetContactsModel> {
        override fun createFromParcel(parcel: Parcel): GetContactsModel {
            // The flag is read first, and any value other than 0 makes it read the long that
            // follows.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            // These arguments are matched by position to the constructor, so their order must
            // match both the constructor and writeToParcel.
            return GetContactsModel(
                id,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(GetContactsModel::class.java.classLoader)
            )
        }

        /**
         * The platform fills this sized array of nulls when it reads a list of these models.
         */
        override fun newArray(size: Int): Array<GetContactsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetContactsModel> = Creator()
    }
}
