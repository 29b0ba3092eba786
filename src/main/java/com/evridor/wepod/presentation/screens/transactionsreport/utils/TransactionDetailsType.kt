/*
 * Enumerates eleven transaction detail types, each holding a String that toString() returns, and
 * makes them Parcelable and Serializable. writeToParcel stores the constant's name, and the
 * CREATOR companion maps that name back to the constant with valueOf.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.utils

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class TransactionDetailsType (private val value: String) : Parcelable, Serializable{
    SETTLEMENT("SETTLEMENT"),
    BILL("BILL"),
    CREDIT("CREDIT"),
    REDUCTION_CREDIT("REDUCTION_CREDIT"),
    TRANSFER_TO_USER("TRANSFER_TO_USER"),
    TRANSFER_FROM_USER("TRANSFER_FROM_USER"),
    GIFT_CARD_INVOICE("GIFT_CARD_INVOICE"),
    GIFT_CREDIT_INVOICE("GIFT_CREDIT_INVOICE"),
    INVOICE("INVOICE"),
    POL_TRANSFER("POL_TRANSFER"),
    CARD_TO_CARD("CARD_TO_CARD");

    /**
     * For every constant here, value equals the constant's name, so toString() gives the same text
     * as name, e.g. "REDUCTION_CREDIT".
     */
    override fun toString(): String {
        return value
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetailsType> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailsType {
            // Parcels carry name rather than the toString() value. A null string fails the !!
            // check, and an unknown name makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionDetailsType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
