/*
 * Carries the details of a shared transaction receipt so Android can pass it between components as
 * a Parcelable. writeToParcel flattens the fields in a fixed order, and the nested Creator's
 * createFromParcel rebuilds the model by reading them back in exactly that order, so the two
 * methods must always be changed together. Only status and receiptType are required; every other
 * field is nullable and defaults to null.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import common.ReceiptStatus

class ShareReceiptModel(
    val status: ReceiptStatus,
    val receiptType: String,
    val transactionType: String? = null,
    val statusName: String? = null,
    val statusMessage: String? = null,
    val referenceNumber: String? = null,
    val sourceCardNumber: String? = null,
    val destCardNumber: String? = null,
    val destFullName: String? = null,
    val transferAmount: Double? = null,
    val dateAndTime: String? = null,
    val sourceDescription: String? = null,
    val destDescription: String? = null,
    val description: String? = null,
    val invoiceId: String? = null,
    val billId: String? = null,
    val organizationName: String? = null,
    val destShebaNumber: String? = null,
    val destAccountName: String? = null,
    val sourceAccountName: String? = null,
    val sequenceNumber: String? = null,
    val paymentId: String? = null,
    val reason: String? = null,
    val transactionStatusName: String? = null,
    val sourceName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The status goes first, through its own writeToParcel, which is why createFromParcel
        // starts with ReceiptStatus.CREATOR; moving it would shift every later read.
        status.writeToParcel(parcel, flags)
        parcel.writeString(receiptType)
        parcel.writeString(transactionType)
        parcel.writeString(statusName)
        parcel.writeString(statusMessage)
        parcel.writeString(referenceNumber)
        parcel.writeString(sourceCardNumber)
        parcel.writeString(destCardNumber)
        parcel.writeString(destFullName)
        // Presence flag, then the amount when it is set
        val transferAmount = this.transferAmount
        if (transferAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(transferAmount)
        }
        parcel.writeString(dateAndTime)
        parcel.writeString(sourceDescription)
        parcel.writeString(destDescription)
        parcel.writeString(description)
        parcel.writeString(invoiceId)
        parcel.writeString(billId)
        parcel.writeString(organizationName)
        parcel.writeString(destShebaNumber)
        parcel.writeString(destAccountName)
        parcel.writeString(sourceAccountName)
        parcel.writeString(sequenceNumber)
        parcel.writeString(paymentId)
        parcel.writeString(reason)
        parcel.writeString(transactionStatusName)
        parcel.writeString(sourceName)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShareReceiptModel> {
        override fun createFromParcel(parcel: Parcel): ShareReceiptModel {
            // Arguments are positional and must follow the write order exactly. receiptType is
            // asserted non-null with !! to match its non-null property. For an amount of 2500.0
            // the reader sees flag 1 and then reads the double. A flag of 0 yields null without
            // consuming a double, which keeps the fifteen strings after it aligned.
            return ShareReceiptModel(
                ReceiptStatus.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.readString(),
            )
        }

        /**
         * Supplies an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ShareReceiptModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field on the class, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareReceiptModel> = Creator()
    }
}
