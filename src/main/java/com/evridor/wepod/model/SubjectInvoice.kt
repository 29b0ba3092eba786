/*
 * Describes an invoice with optional amounts, date, reference number and description, and flattens
 * it into a Parcel. Nullable Long fields are written as a 1/0 presence flag followed by the value
 * when present. Strings go straight through writeString, which also carries null. The read
 * constructor mirrors that order field by field.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class SubjectInvoice(
    val id: Long?,
    val totalAmount: Long?,
    val payableAmount: Long?,
    val paymentDate: String?,
    val referenceNumber: Long?,
    val description: String?

) : Parcelable {

    /**
     * The date string is read between the third and fourth flagged Longs, matching where
     * writeToParcel puts paymentDate. Moving either one shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        totalAmount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        payableAmount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(paymentDate)

        referenceNumber?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubjectInvoice> {
        override fun createFromParcel(parcel: Parcel): SubjectInvoice {
            return SubjectInvoice(parcel)
        }

        override fun newArray(size: Int): Array<SubjectInvoice?> {
            return arrayOfNulls(size)
        }
    }

}
