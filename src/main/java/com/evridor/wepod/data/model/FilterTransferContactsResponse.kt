/*
 * Describes one transfer to a contact (amount, date, wallet, currency, destination contact,
 * success, debtor and cancel flags, purpose) and can be both parcelled and serialized.
 * writeToParcel and the Parcel constructor are a matched pair. Nested CurrencyModel and
 * DestContactModel values are written inline by their own writeToParcel and read back through
 * their CREATOR objects, so both sides must keep the same field order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.core.data.model.CurrencyModel
import java.io.Serializable

data class FilterTransferContactsResponse(
    val id: Long = 0,
    val amount: Long = 0,
    val date: String? = null,
    val wallet: String? = null,
    val currency: CurrencyModel? = null,
    val destContact: DestContactModel? = null,
    val uniqueId: String? = null,
    val isSuccess: Boolean? = null,
    val isDebtor: Boolean = false,
    val isCanceled: Boolean = false,
    val purpose: String? = null,
) : Parcelable, Serializable {
    // Nullable values are preceded by an int marker: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CurrencyModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DestContactModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Booleans are stored as ints, with 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(amount)
        parcel.writeString(date)
        parcel.writeString(wallet)
        // Because currency is a val, Kotlin smart-casts it to non-null in the else branch.
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currency.writeToParcel(parcel, flags)
        }
        if (destContact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            destContact.writeToParcel(parcel, flags)
        }
        parcel.writeString(uniqueId)
        // For this nullable boolean, null writes a single 0, so the reader does not read a second
        // int. True writes 1 then 1, and false writes 1 then 0.
        if (isSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuccess) 1 else 0)
        }
        parcel.writeInt(if (isDebtor) 1 else 0)
        parcel.writeInt(if (isCanceled) 1 else 0)
        parcel.writeString(purpose)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterTransferContactsResponse> {
        override fun createFromParcel(parcel: Parcel): FilterTransferContactsResponse {
            return FilterTransferContactsResponse(parcel)
        }

        override fun newArray(size: Int): Array<FilterTransferContactsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
