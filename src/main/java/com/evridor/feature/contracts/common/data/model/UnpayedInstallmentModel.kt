/*
 * Holds one unpaid installment's amount, due date, penalty and description, and can be passed as
 * Serializable or Parcelable. writeToParcel and CREATOR read and write the same order: amount flag
 * and value, dueDate, penalty flag and value, description.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UnpayedInstallmentModel(
    var amount: Long? = null,
    var dueDate: String? = null,
    var penaltyAmount: Long? = null,
    var description: String? = null

) : Serializable , Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nullable Long is written as a presence flag, 0 for null or 1 followed by the value,
        // because writeLong has no null form.
        if (this@UnpayedInstallmentModel.amount == null)
            writeInt(0)
        else {
            writeInt(1)
            writeLong(this@UnpayedInstallmentModel.amount!!)
        }
        writeString(this@UnpayedInstallmentModel.dueDate)
        if (this@UnpayedInstallmentModel.penaltyAmount == null)
            writeInt(0)
        else {
            writeInt(1)
            writeLong(this@UnpayedInstallmentModel.penaltyAmount!!)
        }
        writeString(this@UnpayedInstallmentModel.description)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UnpayedInstallmentModel> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Reads follow the write order exactly; a 0 flag gives null without reading a
                // long, so flags 0 then 1 give a null amount and a set penaltyAmount.
                UnpayedInstallmentModel(
                    if (readInt() == 0)
                        null else
                        readLong(),
                    readString(),
                    if (readInt() == 0)
                        null else
                        readLong(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<UnpayedInstallmentModel?> = arrayOfNulls(size)
        }
    }

}
