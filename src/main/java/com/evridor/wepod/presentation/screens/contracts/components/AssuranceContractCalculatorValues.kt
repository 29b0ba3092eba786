/*
 * Carries one calculator's amount and score bounds, its repayment month options, four error flags
 * and the user's current inputs, and converts them to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and ParcelCreator.createFromParcel reads them back in that
 * same order, so the two methods must be changed together. The month list is written with its
 * length first, and the nullable month is written with a presence flag before it.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import android.os.Parcel
import android.os.Parcelable

internal data class AssuranceContractCalculatorValues(
    val type: Int,
    val minAmount: Long,
    val maxAmount: Long,
    val minScore: Long,
    val maxScore: Long,
    private val repaymentMonths: List<Int>,
    val minScoreError: Boolean,
    val maxScoreError: Boolean,
    val minAmountError: Boolean,
    val maxAmountError: Boolean,
    val inputScore: Long,
    val inputAmount: Long,
    val inputMonth: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeLong(minAmount)
        dest.writeLong(maxAmount)
        dest.writeLong(minScore)
        dest.writeLong(maxScore)
        // The count tells the reader how many ints follow. An empty list writes only 0.
        dest.writeInt(repaymentMonths.size)
        repaymentMonths.forEach { dest.writeInt(it) }
        // Each flag is written as the int 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (minScoreError) 1 else 0)
        dest.writeInt(if (maxScoreError) 1 else 0)
        dest.writeInt(if (minAmountError) 1 else 0)
        dest.writeInt(if (maxAmountError) 1 else 0)
        dest.writeLong(inputScore)
        dest.writeLong(inputAmount)
        // A flag tells the reader whether a second int follows. Null writes only 0, while 12
        // writes 1 and then 12.
        if (inputMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inputMonth)
        }
    }

    class ParcelCreator : Parcelable.Creator<AssuranceContractCalculatorValues> {
        override fun createFromParcel(parcel: Parcel): AssuranceContractCalculatorValues {
            val type = parcel.readInt()
            val minAmount = parcel.readLong()
            val maxAmount = parcel.readLong()
            val minScore = parcel.readLong()
            val maxScore = parcel.readLong()
            // This reads the length prefix. The reads must mirror writeToParcel exactly, because
            // one extra or missing read shifts every later field.
            val monthsSize = parcel.readInt()
            val months = ArrayList<Int>(monthsSize)
            repeat(monthsSize) {
                months.add(parcel.readInt())
            }
            // Kotlin evaluates named arguments in the order they are written. Here that order
            // matches the write order of the fields after the month list.
            return AssuranceContractCalculatorValues(
                type = type,
                minAmount = minAmount,
                maxAmount = maxAmount,
                minScore = minScore,
                maxScore = maxScore,
                repaymentMonths = months,
                minScoreError = parcel.readInt() != 0,
                maxScoreError = parcel.readInt() != 0,
                minAmountError = parcel.readInt() != 0,
                maxAmountError = parcel.readInt() != 0,
                inputScore = parcel.readLong(),
                inputAmount = parcel.readLong(),
                inputMonth = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AssuranceContractCalculatorValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssuranceContractCalculatorValues> = ParcelCreator()
    }
}
