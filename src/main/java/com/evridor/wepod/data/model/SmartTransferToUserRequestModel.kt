/*
 * Carries the data for a transfer to a user and implements Parcelable, so the request can be
 * passed between Android components. writeToParcel and the Parcel constructor form one format, and
 * both must handle the fields in the same order. The CREATOR companion rebuilds instances from a
 * Parcel by calling that constructor.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.wepod.presentation.screens.home.utils.AccountType

data class SmartTransferToUserRequestModel(
    var coreUserId: Long = 0L,
    var contactId: Long? = null,
    var threadId: Long? = null,
    var username: String? = null,
    var contactName: String? = "",
    var contactPhoto: String? = "",
    var amountInRial: Long = 0L,
    var wage: Long? = 0L,
    var currencyCode: String? = null,
    var description: String? = null,
    var cellPhoneNumber: String? = null,
    var typeCode: Int? = AccountType.DIGITAL_ACCOUNT.get(),
) : Parcelable {
    // Nullable numbers are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The write order here must match the constructor's read order. For example, contactId = 5
     * writes 1 and then 5, while null writes only 0, so the reader consumes a Long only after
     * reading the flag 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(coreUserId)
        // Copying the var property into a local val lets Kotlin smart-cast it to non-null Long for
        // writeLong.
        val contactId = contactId
        if (contactId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(contactId)
        }
        val threadId = threadId
        if (threadId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(threadId)
        }
        // writeString accepts null, and readString returns it as null, so string fields need no
        // presence flag.
        parcel.writeString(username)
        parcel.writeString(contactName)
        parcel.writeString(contactPhoto)
        parcel.writeLong(amountInRial)
        val wage = wage
        if (wage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(wage)
        }
        parcel.writeString(currencyCode)
        parcel.writeString(description)
        parcel.writeString(cellPhoneNumber)
        val typeCode = typeCode
        if (typeCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // typeCode is written as an Int, not a Long, to match readInt in the constructor.
            parcel.writeInt(typeCode)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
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
