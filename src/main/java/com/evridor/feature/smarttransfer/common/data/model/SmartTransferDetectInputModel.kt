/*
 * Carries a detected transfer input (type, contact id, names, linked user) between Android
 * components through hand-written Parcelable code. writeToParcel and the private parcel
 * constructor must handle the same fields in the same order, with each nullable number placed
 * behind a presence flag.
 */
package com.evridor.feature.smarttransfer.common.data.model

import android.os.Parcel
import android.os.Parcelable

import com.evridor.wepod.data.model.LinkedUser

data class SmartTransferDetectInputModel(
    var inputType: Int?,
    var contactId: Long? = null,
    var fullNames: String?,
    var linkedUser: LinkedUser? = null
) : Parcelable {
    /**
     * A flag of 0 means null and that no value was written; any other flag means the value
     * follows, so the flag is always read first.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable(SmartTransferDetectInputModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (inputType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inputType!!)
        }
        if (contactId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(contactId!!)
        }
        parcel.writeString(fullNames)
        parcel.writeParcelable(linkedUser, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SmartTransferDetectInputModel> {
        override fun createFromParcel(parcel: Parcel): SmartTransferDetectInputModel {
            return SmartTransferDetectInputModel(parcel)
        }

        override fun newArray(size: Int): Array<SmartTransferDetectInputModel?> {
            return arrayOfNulls(size)
        }
    }

}
