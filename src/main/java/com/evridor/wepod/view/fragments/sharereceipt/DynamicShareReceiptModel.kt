/*
 * Holds a shareable receipt: an optional payment status, a message, a receipt type and a list of
 * ShareDataModel rows, passed between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order: status flag, status if present, message,
 * receipt type, row count, then each row written by ShareDataModel's own parceling.
 */
package com.evridor.wepod.view.fragments.sharereceipt

import android.os.Parcel
import android.os.Parcelable
import com.evridor.wepod.common.enums.TransactionReportPaymentStatus
import java.io.Serializable

data class DynamicShareReceiptModel(

    val status: TransactionReportPaymentStatus? = null,

    val statusMessage: String?,

    val receiptType: String? = null,

    val data: List<ShareDataModel>

) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            // 0/1 flag tells whether a status follows
            if (status == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                status?.writeToParcel(parcel, flags)
            }
            it.writeString(statusMessage)
            it.writeString(receiptType)
            // The count comes before the rows so the reader knows how many to read. An empty list
            // writes only 0.
            it.writeInt(data.size)
            data.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<DynamicShareReceiptModel> {
        override fun createFromParcel(parcel: Parcel): DynamicShareReceiptModel =
            parcel.let {

                // Reads the presence flag written first. Any nonzero value means a status follows.
                val statusPaymentStatus = if (it.readInt() == 0) {
                    null
                } else {
                    TransactionReportPaymentStatus.CREATOR.createFromParcel(parcel)
                }
                val statusMessage = it.readString()
                val receiptType = it.readString()
                val dataSize = it.readInt()
                // The list is sized from the count. For dataSize 3 the loop reads three rows in
                // the order they were written.
                val data = ArrayList<ShareDataModel>(dataSize)

                for (i in 0 until dataSize) {
                    data.add(ShareDataModel.CREATOR.createFromParcel(parcel))
                }

                DynamicShareReceiptModel(
                    statusPaymentStatus,
                    statusMessage,
                    receiptType,
                    data
                )
            }

        override fun newArray(size: Int): Array<DynamicShareReceiptModel?> =
            arrayOfNulls(size)
    }

}
