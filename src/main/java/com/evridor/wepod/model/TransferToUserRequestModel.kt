/*
 * Carries the details of a money transfer to a contact and can be passed between components either
 * as Serializable or as Parcelable. The amount is stored only in rial. The toman getter and the
 * setter convert through CurrencyConverter on every access.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.wepod.system.util.CurrencyConverter
import java.io.Serializable

class TransferToUserRequestModel(
    var coreUserId: Long = 0,
    var contactId: Long = 0,
    var threadId: Long = 0,
    var contactName: String? = "",
    var username: String? = null,
    var contactPhoto: String? = "",
    var clearBackStack: Boolean = false,
    var amountInRial: Long = 0,
    var currencyCode: String? = null,
    var description: String? = null
) : Serializable, Parcelable {

    /**
     * Reads values by position, in the same order writeToParcel writes them, and any nonzero int
     * for clearBackStack means true. All numbers here are non-null, so unlike the report filter
     * they carry no presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(coreUserId)
        parcel.writeLong(contactId)
        parcel.writeLong(threadId)
        parcel.writeString(contactName)
        parcel.writeString(username)
        parcel.writeString(contactPhoto)
        parcel.writeInt(if (clearBackStack) 1 else 0)
        parcel.writeLong(amountInRial)
        parcel.writeString(currencyCode)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    val amountInToman: Long
        get() = CurrencyConverter.rialToToman(amountInRial)

    /**
     * Takes an amount in toman and stores it converted to rial, so amountInToman afterwards
     * returns the converter's conversion back from that rial value.
     */
    fun setAmount(value: Long) {
        amountInRial = CurrencyConverter.tomanToRial(value)
    }

    companion object CREATOR : Parcelable.Creator<TransferToUserRequestModel> {
        override fun createFromParcel(parcel: Parcel): TransferToUserRequestModel {
            return TransferToUserRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<TransferToUserRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
