/*
 * Carries a contact, with an optional linked user, through Android Parcels and Java serialization.
 * writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in that
 * same order, so adding or reordering a field needs both changed together. The linked user is
 * nested inline after a presence marker and is written by its own writeToParcel.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

class DestContactModel(
        val id: Long = 0L,
        val firstName: String? = null,
        val lastName: String? = null,
        val cellphoneNumber: String? = null,
        val uniqueId: String? = null,
        val linkedUser: LinkedUserModel? = null,
        val creationDate: String? = null,
) : Parcelable, Serializable {

    class Creator : Parcelable.Creator<DestContactModel> {
        override fun createFromParcel(parcel: Parcel): DestContactModel {
            // Arguments follow the write order. linkedUser is read only when the preceding int is
            // nonzero, and creationDate comes after it, so a mismatched marker would shift every
            // later read.
            return DestContactModel(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<LinkedUserModel>().createFromParcel(parcel),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DestContactModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null, so it is written directly with no presence marker.
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(cellphoneNumber)
        parcel.writeString(uniqueId)
        // Writes 0 when there is no linked user, or 1 followed by the linked user's own fields,
        // which the reader consumes through the creator that parcelableCreator returns.
        if (linkedUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkedUser.writeToParcel(parcel, flags)
        }
        parcel.writeString(creationDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DestContactModel> = Creator()
    }
}
