/*
 * Holds one unpaid installment's amount, due date, penalty and description, and can be passed as
 * Serializable or as a Parcelable whose fields are written and read back in one fixed order.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UnpayedInstallmentModel(
    val amount: Long? = null,
    val dueDate: String? = null,
    val penaltyAmount: Long? = null,
    val description: String? = null
) : Serializable, Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no nullable Long, so each Long is preceded by a 0/1 presence flag; a null
        // amount writes only 0, while an amount of 500 writes 1 then 500.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amount)
        }
        out.writeString(dueDate)
        if (penaltyAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(penaltyAmount)
        }
        out.writeString(description)
    }
    
    companion object CREATOR : Parcelable.Creator<UnpayedInstallmentModel> {
        override fun createFromParcel(parcel: Parcel): UnpayedInstallmentModel {
            // Reads must match writeToParcel's order exactly: flag, Long if the flag is nonzero,
            // dueDate, flag, Long, description.
            return UnpayedInstallmentModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
        }
        
        override fun newArray(size: Int): Array<UnpayedInstallmentModel?> {
            return arrayOfNulls(size)
        }
    }
    
    
}
