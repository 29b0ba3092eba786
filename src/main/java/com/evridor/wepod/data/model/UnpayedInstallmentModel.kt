/*
 * Holds one unpaid installment's amount, due date, penalty and description, all optional and null
 * by default. It is both Serializable and Parcelable, and its writeToParcel and CREATOR must keep
 * the same field order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class UnpayedInstallmentModel(
    val amount: Long? = null,
    val dueDate: String? = null,
    val penaltyAmount: Long? = null,
    val description: String? = null
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnpayedInstallmentModel> {
            override fun createFromParcel(parcel: Parcel): UnpayedInstallmentModel {
                return UnpayedInstallmentModel(
                    amount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    dueDate = parcel.readString(),
                    penaltyAmount = if (parcel.readInt() != 0) parcel.readLong() else null,
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UnpayedInstallmentModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount)
        }
        dest.writeString(dueDate)
        if (penaltyAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(penaltyAmount)
        }
        dest.writeString(description)
    }
}
