/*
 * Holds an invoice's amounts, payment date, reference number and description, and can move through
 * both kotlinx serialization and an Android Parcel. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order with the same presence flags, or every later field is
 * read misaligned.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubjectInvoice(
    val id: Long? = null,
    val totalAmount: Long? = null,
    val payableAmount: Long? = null,
    val paymentDate: String? = null,
    val referenceNumber: Long? = null,
    val description: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Long is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        if (totalAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totalAmount)
        }
        if (payableAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(payableAmount)
        }
        // Strings need no flag, because writeString stores null itself and readString returns it.
        dest.writeString(paymentDate)
        if (referenceNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(referenceNumber)
        }
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<SubjectInvoice> {
        /**
         * Each readInt consumes a presence flag. A flag of 0 yields null and no Long follows, so
         * the next read already belongs to the following field.
         */
        override fun createFromParcel(parcel: Parcel): SubjectInvoice {
            return SubjectInvoice(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                totalAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                payableAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                paymentDate = parcel.readString(),
                referenceNumber = if (parcel.readInt() == 0) null else parcel.readLong(),
                description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubjectInvoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectInvoice> = Creator()
    }
}
