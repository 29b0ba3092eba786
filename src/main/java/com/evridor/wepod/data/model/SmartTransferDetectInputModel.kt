/*
 * Holds the inputs for detecting a smart transfer and writes them to a Parcel by hand so they can
 * pass between Android components. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep: each nullable number and linkedUser is preceded by a 0/1 presence flag, while
 * fullNames goes as a nullable string. Reordering one side without the other misreads every later
 * value.
 */
package com.evridor.wepod.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SmartTransferDetectInputModel(
    var inputType: Int?,
    var contactId: Long? = null,
    var fullNames: String?,
    var linkedUser: LinkedUser? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the nullable var smart-cast to Int.
        val inputType = inputType
        if (inputType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inputType)
        }
        val contactId = contactId
        if (contactId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(contactId)
        }
        parcel.writeString(fullNames)
        if (linkedUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkedUser?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartTransferDetectInputModel> {
        override fun createFromParcel(parcel: Parcel): SmartTransferDetectInputModel {
            // Reads in exact write order; a 0 flag yields null without consuming a value.
            return SmartTransferDetectInputModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<LinkedUser>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SmartTransferDetectInputModel?> {
            return arrayOfNulls(size)
        }
    }

}
