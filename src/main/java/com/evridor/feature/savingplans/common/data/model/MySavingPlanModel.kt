/*
 * Holds one saving plan's amounts, profit figures, dates and status, and lets the same object be
 * read by kotlinx serialization, Java serialization and Android parcels. The Android parcel path
 * is written by hand: writeToParcel writes every field in declaration order, and the private
 * Parcel constructor reads them back in that same order. Each nullable number is preceded by an
 * int flag: 0 means null and nothing follows, 1 means the value follows. Nullable strings carry no
 * flag. Android finds the CREATOR companion field to rebuild instances.
 */
package com.evridor.feature.savingplans.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * With kotlinx and its default settings, the properties that have default values may be missing
 * from the input and become null, while every other property must be present, even the nullable
 * ones.
 */
@Serializable
data class MySavingPlanModel(
    val amount: Long,
    val initialAmount: Long?,
    val cancelledAmount: Long?,
    val totalPaidScore: Long?,
    val nextProfitScore: Long?,
    val savingId: Long?,
    val hashCode: String,
    val userBlockedAmount: Long,
    val blockedUnitCount: Int,
    val wepodBlockedShareAmount: Long?,
    val giftBlockedAmount: Long?,
    val cancelledUnitCount: Int?,
    val contractId: Long?,
    val nextPayableProfitTime: String?,
    val description: String?,
    val endDate: String?,
    val planHashIcon: String?,
    val planId: Long?,
    val planTitle: String?,
    val totalPaidProfitAmount: Long? = null,
    val profitAmount: Long,
    val profitPercent: Double?,
    val profitDescription: String?,
    val progressPercent: Int?,
    val startDate: String?,
    val status: Int?,
    val timeUnit: Int,
    val timeValue: Int,
    val unitAmount: Long,
    val profitDurationDescription: String? = null,
    val elapsedTime: Int? = null,
    val remainingTime: Int? = null,
    val nextProfitAmount: Long? = null,
    val depositNumber: String? = null,
    val sayyahStatus: Int? = null,
) : java.io.Serializable, Parcelable {
    /**
     * Reads positionally, so it must match writeToParcel field for field. For example, when
     * initialAmount was null only a 0 was written, so the let block reads that 0, yields null and
     * reads no long, and the next readInt is the flag for cancelledAmount. Adding, removing or
     * reordering a property on one side only shifts every later read and corrupts the object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readLong(),
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
    )

    /**
     * flags is not used, so the output is the same for every write context.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        // The flag is needed because writeLong has no null form. Non-null 500 is written as int 1
        // then long 500, and null is written as int 0 alone.
        if (initialAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(initialAmount)
        }
        if (cancelledAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(
                cancelledAmount
            )
        }
        if (totalPaidScore == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(
                totalPaidScore
            )
        }
        if (nextProfitScore == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(
                nextProfitScore
            )
        }
        if (savingId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(savingId)
        }
        // hashCode is non-null, so the constructor reads it back with !!. A parcel holding a null
        // string at this position would throw there.
        parcel.writeString(hashCode)
        parcel.writeLong(userBlockedAmount)
        parcel.writeInt(blockedUnitCount)
        if (wepodBlockedShareAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(
                wepodBlockedShareAmount
            )
        }
        if (giftBlockedAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(
                giftBlockedAmount
            )
        }
        if (cancelledUnitCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(
                cancelledUnitCount
            )
        }
        if (contractId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(contractId)
        }
        // writeString accepts null and readString returns it, so nullable strings need no presence
        // flag, unlike the numeric fields.
        parcel.writeString(nextPayableProfitTime)
        parcel.writeString(description)
        parcel.writeString(endDate)
        parcel.writeString(planHashIcon)
        if (planId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(planId)
        }
        parcel.writeString(planTitle)
        if (totalPaidProfitAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(
                totalPaidProfitAmount
            )
        }
        parcel.writeLong(profitAmount)
        // profitPercent follows the same flag pattern but stores its value with writeDouble,
        // matching readDouble in the constructor.
        if (profitPercent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(
                profitPercent
            )
        }
        parcel.writeString(profitDescription)
        if (progressPercent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(
                progressPercent
            )
        }
        parcel.writeString(startDate)
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // timeUnit, timeValue and unitAmount are non-null, so they are written bare, with no flag.
        parcel.writeInt(timeUnit)
        parcel.writeInt(timeValue)
        parcel.writeLong(unitAmount)
        parcel.writeString(profitDurationDescription)
        if (elapsedTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(
                elapsedTime
            )
        }
        if (remainingTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(
                remainingTime
            )
        }
        if (nextProfitAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(
                nextProfitAmount
            )
        }
        parcel.writeString(depositNumber)
        // sayyahStatus is the last value written, and the constructor reads it last.
        if (sayyahStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(
                sayyahStatus
            )
        }
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands the parcel to the private constructor, which is the only way to read
     * this format. newArray only allocates a null-filled array of the requested size.
     */
    class Creator : Parcelable.Creator<MySavingPlanModel> {
        override fun createFromParcel(parcel: Parcel): MySavingPlanModel {
            return MySavingPlanModel(parcel)
        }

        override fun newArray(size: Int): Array<MySavingPlanModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MySavingPlanModel> = Creator()
    }
}
