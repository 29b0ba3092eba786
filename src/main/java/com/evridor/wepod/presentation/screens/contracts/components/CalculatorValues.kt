/*
 * Holds calculator limits, the selectable repayment months, validation flags and the entered
 * score, amount and month, and lets Android flatten them into a Parcel and rebuild them. The
 * creator's reads have to follow the exact sequence of writes in writeToParcel. Lists and the
 * optional month carry small int headers, so the reader knows how many values follow.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import android.os.Parcel
import android.os.Parcelable

internal data class CalculatorValues(
    val type: Int,
    val minAmount: Long,
    val maxAmount: Long,
    val minScore: Long,
    val maxScore: Long,
    val repaymentMonths: List<Int>,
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
        // The size is written before the elements so the reader can presize its list and loop that
        // many times.
        dest.writeInt(repaymentMonths.size)
        repaymentMonths.forEach { dest.writeInt(it) }
        // Booleans are stored as ints. Only 0 reads back as false.
        dest.writeInt(if (minScoreError) 1 else 0)
        dest.writeInt(if (maxScoreError) 1 else 0)
        dest.writeInt(if (minAmountError) 1 else 0)
        dest.writeInt(if (maxAmountError) 1 else 0)
        dest.writeLong(inputScore)
        dest.writeLong(inputAmount)
        // Null is written as a lone 0. A month such as 6 is written as 1 followed by 6.
        if (inputMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inputMonth)
        }
    }

    class ParcelCreator : Parcelable.Creator<CalculatorValues> {
        override fun createFromParcel(parcel: Parcel): CalculatorValues {
            val type = parcel.readInt()
            val minAmount = parcel.readLong()
            val maxAmount = parcel.readLong()
            val minScore = parcel.readLong()
            val maxScore = parcel.readLong()
            // A size of 0 yields an empty list with no element reads.
            val monthsSize = parcel.readInt()
            val months = ArrayList<Int>(monthsSize)
            repeat(monthsSize) {
                months.add(parcel.readInt())
            }
            // The remaining reads happen inside the argument list, top to bottom, in the same
            // order the fields were written.
            return CalculatorValues(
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

        override fun newArray(size: Int): Array<CalculatorValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorValues> = ParcelCreator()
    }
}
