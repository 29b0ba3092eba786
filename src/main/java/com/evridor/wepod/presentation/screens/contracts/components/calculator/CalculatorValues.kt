/*
 * Holds amount and score bounds, repayment month options, four error flags and the entered score,
 * amount and month, and makes them Parcelable by hand. The Parcel constructor must read fields in
 * exactly the order and widths writeToParcel wrote them. Reordering either side shifts every later
 * read. CREATOR sends createFromParcel to that constructor.
 */
package com.evridor.wepod.presentation.screens.contracts.components.calculator

import android.os.Parcel
import android.os.Parcelable

private data class CalculatorValues(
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
    val inputMonth: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt().let { size ->
            val m = mutableListOf<Int>()
            // The size read first says how many ints follow. For example, months [6, 12] are
            // stored as 2, 6, 12, and an empty list as 0 alone.
            repeat(size) {
                m.add(parcel.readInt())
            }
            m
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeLong(minAmount)
        out.writeLong(maxAmount)
        out.writeLong(minScore)
        out.writeLong(maxScore)
        out.writeInt(repaymentMonths.size)
        repaymentMonths.forEach {
            out.writeInt(it)
        }
        // Booleans are written as 1 or 0, and the constructor treats any nonzero int as true.
        out.writeInt(if (minScoreError) 1 else 0)
        out.writeInt(if (maxScoreError) 1 else 0)
        out.writeInt(if (minAmountError) 1 else 0)
        out.writeInt(if (maxAmountError) 1 else 0)
        out.writeLong(inputScore)
        out.writeLong(inputAmount)
        // The nullable month is stored as a presence marker. For null, only 0 is written. For 12,
        // the ints are 1 then 12. The constructor reads the marker before deciding whether a value
        // follows.
        inputMonth?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    /**
     * Returning 0 declares that no file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    private class CalculatorValuesCreator : Parcelable.Creator<CalculatorValues> {
        override fun createFromParcel(parcel: Parcel): CalculatorValues {
            return CalculatorValues(parcel)
        }

        override fun newArray(size: Int): Array<CalculatorValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorValues> = CalculatorValuesCreator()
    }
}
