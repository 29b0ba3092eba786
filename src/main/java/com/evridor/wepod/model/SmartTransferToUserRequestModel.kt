/*
 * Carries the details of a transfer to a user so they can be passed as an Android Parcelable.
 * writeToParcel flattens every property in declaration order, and the Parcel constructor reads
 * them back in that same order. CREATOR hands that constructor to the platform. Any field that is
 * added or reordered must change in both places at once, or every later value is read from the
 * wrong position.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

class SmartTransferToUserRequestModel(
    var coreUserId : Long,
    var contactId : Long? = null,
    var threadId : Long? = null,
    var username : String? = null,
    var contactName : String? = "",
    var contactPhoto : String? = "",
    var clearBackStack : Boolean = false,
    var amountInRial: Long,
    var wage: Long?=0L,
    var currencyCode: String? = null,
    var description: String? = null,
    var cellPhoneNumber :String?=null
) : Parcelable {
    /**
     * Each nullable Long arrives as an int flag followed by the value only when the flag is
     * nonzero. A null contactId therefore takes one int and a set one takes an int and a long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(coreUserId)
        contactId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        threadId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(username)
        parcel.writeString(contactName)
        parcel.writeString(contactPhoto)
        parcel.writeInt(if(clearBackStack) 1 else 0)
        parcel.writeLong(amountInRial)
        // wage defaults to 0 but may still be set to null, so it gets the same flag-then-value
        // treatment as contactId and threadId.
        wage?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(currencyCode)
        parcel.writeString(description)
        parcel.writeString(cellPhoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartTransferToUserRequestModel> {
        override fun createFromParcel(parcel: Parcel): SmartTransferToUserRequestModel {
            return SmartTransferToUserRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<SmartTransferToUserRequestModel?> {
            return arrayOfNulls(size)
        }
    }


}
