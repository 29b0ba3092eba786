/*
 * Holds the details of a transfer to a user so they can be passed between Android components,
 * either by Java serialization or as a Parcelable. writeToParcel writes the fields in constructor
 * order, and the private Parcel constructor reads them back in that same order. CREATOR is what
 * Android calls to rebuild an instance from a Parcel.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class TransferToUserRequestModel(
    var coreUserId: Long = 0,
    var contactId: Long = 0,
    var threadId: Long = 0,
    var contactName: String? = "",
    var username: String? = null,
    var contactPhoto: String? = "",
    var clearBackStack: Boolean = false,
    var currencyCode: String? = null,
    var description: String? = null,
) : Serializable, Parcelable {
    /**
     * Reads must match writeToParcel one for one: a reordered or added field has to change in both
     * places, or every later field reads shifted data.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(coreUserId)
        parcel.writeLong(contactId)
        parcel.writeLong(threadId)
        parcel.writeString(contactName)
        parcel.writeString(username)
        parcel.writeString(contactPhoto)
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0; the reader
        // treats any nonzero int as true.
        parcel.writeInt(if (clearBackStack) 1 else 0)
        parcel.writeString(currencyCode)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransferToUserRequestModel> {
        override fun createFromParcel(parcel: Parcel): TransferToUserRequestModel =
            TransferToUserRequestModel(parcel)

        override fun newArray(size: Int): Array<TransferToUserRequestModel?> = arrayOfNulls(size)
    }
}
