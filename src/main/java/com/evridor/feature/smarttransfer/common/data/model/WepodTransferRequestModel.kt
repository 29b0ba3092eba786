/*
 * Holds one transfer request (user, contact, thread, amount, wage, codes and texts) so it can be
 * passed between Android components as a Parcelable or handled by kotlinx serialization. Parceling
 * is hand-written: writeToParcel emits the fields in a fixed order, and the private constructor,
 * reached through CREATOR, reads them back in that same order. Each nullable number is preceded by
 * a presence flag, while strings are written directly. Any field added, removed or reordered must
 * change in both places at once, or every later field will be read from the wrong position.
 */
package com.evridor.feature.smarttransfer.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import kotlinx.serialization.Serializable

/**
 * The defaults allow building with no arguments: contactName and contactPhoto start as empty
 * strings rather than null, and typeCode starts as AccountType.DIGITAL_ACCOUNT.get().
 */
@Serializable
data class WepodTransferRequestModel(var coreUserId: Long = 0,
                                     var contactId: Long? = null,
                                     var threadId: Long? = null,
                                     var username: String? = null,
                                     var contactName: String? = "",
                                     var contactSubName: String? = null,
                                     var contactPhoto: String? = "",
                                     var amountInRial: Long = 0,
                                     var wage: Long? = 0,
                                     var currencyCode: String? = null,
                                     var description: String? = null,
                                     var cellPhoneNumber: String? = null,
                                     var typeCode: Int? = AccountType.DIGITAL_ACCOUNT.get(),
                                     var transactionId: String? = null,
                                     var purposeCode: Int? = null) :
    Parcelable
{
    // For each nullable Long or Int, an int flag is read first: 0 means null and no value follows,
    // any other value means the number comes next. For example, a null contactId consumes only one
    // int, so the next read is threadId's flag.
    private constructor(parcel : Parcel) : this(coreUserId = parcel.readLong(),
                                        contactId = if (parcel.readInt() == 0) null
                                        else parcel.readLong(),
                                        threadId = if (parcel.readInt() == 0) null
                                        else parcel.readLong(),
                                        username = parcel.readString(),
                                        contactName = parcel.readString(),
                                        contactSubName = parcel.readString(),
                                        contactPhoto = parcel.readString(),
                                        amountInRial = parcel.readLong(),
                                        wage = if (parcel.readInt() == 0) null else parcel.readLong(),
                                        currencyCode = parcel.readString(),
                                        description = parcel.readString(),
                                        cellPhoneNumber = parcel.readString(),
                                        typeCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                                        transactionId = parcel.readString(),
                                        purposeCode = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Returns 0, so no special contents such as file descriptors are reported.
    override fun describeContents() : Int = 0

    // Nullable strings go straight to writeString, which records null itself, so only the nullable
    // numbers need the 1/0 flag pairs below.
    override fun writeToParcel(parcel : Parcel, flags : Int) {
        parcel.writeLong(coreUserId)

        // contactId 42 is written as int 1 then long 42, while null is written as int 0 alone.
        contactId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        threadId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(username)
        parcel.writeString(contactName)
        parcel.writeString(contactSubName)
        parcel.writeString(contactPhoto)
        parcel.writeLong(amountInRial)

        wage?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(currencyCode)
        parcel.writeString(description)
        parcel.writeString(cellPhoneNumber)

        // A null typeCode is restored as null, not as the DIGITAL_ACCOUNT default, because the
        // constructor passes null explicitly.
        typeCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(transactionId)

        purposeCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WepodTransferRequestModel> {
            override fun createFromParcel(parcel : Parcel) : com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel {
                return com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel(parcel)
            }

            // Returns an array of nulls, which the caller then fills with unparceled items.
            override fun newArray(size : Int) : Array<com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
