/*
 * Lets a repayment option, including its usage-credit detail list, be passed as an Android Parcel.
 * writeToParcel and the Parcel constructor must handle fields in the same order. Each nullable
 * number and the boolean get an int presence flag before the value, while the two strings rely on
 * Parcel's own null handling.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Repayment(
    val route: String?,
    val contractId: Long?,
    val contractPlanId: Long?,
    val isEnabled: Boolean?,
    val repaymentPeriodMonth: Int?,
    val interestRate: String?,
    val score: Int?,
    val detail: ArrayList<UsageCreditDetail>?,
) : Parcelable {
    /**
     * Reads in the write order; a flag of 0 gives null and skips the value, so any mismatch in
     * order would shift every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        // detail list: presence flag, then size, then the entries
        if (parcel.readInt() != 0) parcel.run {
            ArrayList<UsageCreditDetail>().apply {
                // The size written before the entries sets the loop count; each entry is read from
                // this same parcel by UsageCreditDetail's creator.
                val size = readInt()
                for (i in 0 until size) {
                    add(UsageCreditDetail.CREATOR.createFromParcel(this@run))
                }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(route)
            // Example: contractId 42 writes int 1, then long 42; null writes only int 0.
            if (contractId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(contractId)
            }
            if (contractPlanId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(contractPlanId)
            }
            if (isEnabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // After its flag, the boolean is stored as an int: 1 for true, 0 for false.
                writeInt(if (isEnabled) 1 else 0)
            }
            if (repaymentPeriodMonth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(repaymentPeriodMonth)
            }

            writeString(interestRate)

            if (score == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(score)
            }

            if (detail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // An empty list writes flag 1 and size 0, so it reads back as an empty list, not
                // null.
                writeInt(detail.size)
                detail.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Repayment> {
        override fun createFromParcel(parcel: Parcel): Repayment {
            return Repayment(parcel)
        }

        override fun newArray(size: Int): Array<Repayment?> {
            return arrayOfNulls(size)
        }
    }
}
