/*
 * Holds the result of classifying transfer input: a type, a contact id, names and an optional
 * linked user, parceled by hand. Each nullable non-string field is preceded by a 0/1 presence
 * flag, and createFromParcel reads flags and values in the order writeToParcel writes them.
 */
package com.evridor.wepod.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SmartTransferDetectInputModel(
    var inputType: Int?,
    var contactId: Long?,
    var fullNames: String?,
    var linkedUser: LinkedUser?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (inputType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inputType?.let { parcel.writeInt(it) }
        }

        if (contactId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // contactId follows its flag as a long, so the reader must use readLong; reading an
            // int would shift every later field.
            contactId?.let { parcel.writeLong(it) }
        }

        // fullNames needs no flag, because writeString already records a null string.
        parcel.writeString(fullNames)

        if (linkedUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkedUser!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SmartTransferDetectInputModel> {
        override fun createFromParcel(parcel: Parcel): SmartTransferDetectInputModel {
            // The order of the arguments is the read order, and it must match writeToParcel:
            // inputType, contactId, fullNames, linkedUser.
            return SmartTransferDetectInputModel(
                inputType = if (parcel.readInt() == 0) null else parcel.readInt(),
                contactId = if (parcel.readInt() == 0) null else parcel.readLong(),
                fullNames = parcel.readString(),
                linkedUser = if (parcel.readInt() == 0) null else parcelableCreator<LinkedUser>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<SmartTransferDetectInputModel?> {
            return arrayOfNulls(size)
        }
    }

}
