/*
 * Carries one loan entry and lets Android pass it between components as a Parcel. Each nullable
 * number or flag is written as a presence int, 1 or 0, followed by its value only when present,
 * and Booleans travel as ints. The private Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them, or every later field shifts.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class WepodLoanGeneralItem(
    val title: String?,
    val icon: String?,
    val isLocked: Boolean?,
    val isEnabled: Boolean?,
    val contractId: Long?,
    val contractPlanId: Long?,
    val loanType: Int?,
    val scoringStatus: Int?,
    val isActivated: Boolean?,
) : Parcelable {
    /**
     * Reads a presence int for each nullable field and only then reads the value. For example, a
     * stream of 1, 0 for isLocked yields false, while a lone 0 yields null and consumes nothing
     * more.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        // Null writes only 0, false writes 1 then 0, and true writes 1 then 1.
        parcel.writeInt(isLocked?.let { 1 } ?: 0)
        isLocked?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isEnabled?.let { 1 } ?: 0)
        isEnabled?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(contractId?.let { 1 } ?: 0)
        contractId?.let { parcel.writeLong(it) }
        parcel.writeInt(contractPlanId?.let { 1 } ?: 0)
        contractPlanId?.let { parcel.writeLong(it) }
        parcel.writeInt(loanType?.let { 1 } ?: 0)
        loanType?.let { parcel.writeInt(it) }
        parcel.writeInt(scoringStatus?.let { 1 } ?: 0)
        scoringStatus?.let { parcel.writeInt(it) }
        parcel.writeInt(isActivated?.let { 1 } ?: 0)
        isActivated?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    /**
     * Zero means no file descriptors are packed into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WepodLoanGeneralItem> =
            object : Parcelable.Creator<WepodLoanGeneralItem> {
                override fun createFromParcel(parcel: Parcel): WepodLoanGeneralItem =
                    WepodLoanGeneralItem(parcel)

                override fun newArray(size: Int): Array<WepodLoanGeneralItem?> =
                    arrayOfNulls(size)
            }
    }
}
