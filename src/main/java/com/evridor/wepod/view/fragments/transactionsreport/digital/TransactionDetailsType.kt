/*
 * Gives each digital transaction detail a type whose string value matches its constant name and is
 * returned by toString. Parceling writes the constant name, and CREATOR rebuilds the constant from
 * it with valueOf.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The enum [TransactionDetailsType] will have a unique type for each invoice detail in Digital Transactions.
 * */
enum class TransactionDetailsType(private val value: String) : Parcelable, Serializable {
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

    override fun toString(): String {
        return value
    }

    override fun describeContents(): Int {
        // 0 reports that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name written here must match what createFromParcel passes to valueOf.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetailsType> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailsType {
            // A null string fails at !!, and a name that matches no constant makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionDetailsType?> {
            return arrayOfNulls(size)
        }
    }
}
