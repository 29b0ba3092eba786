/*
 * Carries a transaction receipt's fields between Android components by writing them to a Parcel
 * and rebuilding them from it. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order. The status goes first, through ReceiptStatus's own parcel code, then the
 * strings, with transferAmount preceded by a presence flag.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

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
    /**
     * Reads the fields in the order writeToParcel writes them. receiptType is non-null, so its
     * read is asserted with !! and throws if the parcel holds null there. For transferAmount an
     * int flag is read first: 0 gives null without reading a double, and any other value reads the
     * next double.
     */
    constructor(parcel: Parcel) : this(
        ReceiptStatus.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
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
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any reordering or new field here must be mirrored in the Parcel constructor, or every later
     * field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.writeToParcel(parcel, flags)
        parcel.writeString(receiptType)
        parcel.writeString(transactionType)
        parcel.writeString(statusName)
        parcel.writeString(statusMessage)
        parcel.writeString(referenceNumber)
        parcel.writeString(sourceCardNumber)
        parcel.writeString(destCardNumber)
        parcel.writeString(destFullName)
        // Parcel has no nullable double, so an int flag marks presence: null writes only 0, while
        // 12500.0 writes 1 and then 12500.0.
        if (transferAmount == null)
            parcel.writeInt(0)
        else {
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
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<ShareReceiptModel> {
        override fun createFromParcel(parcel: Parcel): ShareReceiptModel {
            return ShareReceiptModel(parcel)
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<ShareReceiptModel?> {
            return arrayOfNulls(size)
        }
    }
}
