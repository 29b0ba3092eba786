/*
 * Carries a card number, a reference number and a from/to date range as nullable strings, and
 * implements Parcelable by hand. The CREATOR rebuilds an instance from a Parcel, and writeToParcel
 * flattens one into it.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class CardToCardTransactionRequestModel(
    val cardNumber: String?,
    val referenceNumber: String?,
    val fromDate: String?,
    val toDate: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardToCardTransactionRequestModel> =
            object : Parcelable.Creator<CardToCardTransactionRequestModel> {
                override fun createFromParcel(parcel: Parcel): CardToCardTransactionRequestModel {
                    // Reads the four strings in exactly the order writeToParcel writes them; if
                    // either side is reordered, values land silently in the wrong fields.
                    return CardToCardTransactionRequestModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CardToCardTransactionRequestModel?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order is the format that createFromParcel depends on; a null field is written
        // as null and read back as null.
        out.writeString(cardNumber)
        out.writeString(referenceNumber)
        out.writeString(fromDate)
        out.writeString(toDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
