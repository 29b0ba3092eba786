/*
 * Carries a shared transaction receipt and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in constructor order, and the nested Creator reads
 * them back in that same order to rebuild the object. The companion CREATOR field hands that
 * Creator to the framework. Adding, removing or reordering a field means changing both places
 * together, or each later value lands in the wrong field.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus

class ShareReceiptModel(
    val status: TransactionReportPaymentStatus,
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
    val reason: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is written by name and restored with valueOf, so the written name must still
        // match a TransactionReportPaymentStatus constant when read back.
        out.writeString(status.name)
        out.writeString(receiptType)
        out.writeString(transactionType)
        out.writeString(statusName)
        out.writeString(statusMessage)
        out.writeString(referenceNumber)
        out.writeString(sourceCardNumber)
        out.writeString(destCardNumber)
        out.writeString(destFullName)
        // Parcel has no nullable double, so a flag int comes first: 0 means null with nothing
        // after it, 1 means a double follows. For 12.5 the parcel holds 1 and then 12.5.
        if (transferAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(transferAmount)
        }
        out.writeString(dateAndTime)
        out.writeString(sourceDescription)
        out.writeString(destDescription)
        out.writeString(description)
        out.writeString(invoiceId)
        out.writeString(billId)
        out.writeString(organizationName)
        out.writeString(destShebaNumber)
        out.writeString(destAccountName)
        out.writeString(sourceAccountName)
        out.writeString(sequenceNumber)
        out.writeString(paymentId)
        out.writeString(reason)
    }

    class Creator : Parcelable.Creator<ShareReceiptModel> {
        override fun createFromParcel(parcel: Parcel): ShareReceiptModel {
            // Reads in exactly the order writeToParcel wrote. The first two strings are asserted
            // non-null because status and receiptType are non-null in the constructor, and a null
            // there throws. The rest may be null.
            return ShareReceiptModel(
                TransactionReportPaymentStatus.valueOf(parcel.readString()!!),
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
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ShareReceiptModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareReceiptModel> = Creator()
    }
}
