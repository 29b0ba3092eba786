/*
 * Holds seven calculator values in a Parcelable so they can be written to and restored from an
 * Android Parcel. The writeToParcel method and the CREATOR must keep the same field order and
 * types, because Parcel data is read back by position.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import android.os.Parcel
import android.os.Parcelable

private data class CalculatorV3Values(
    val type: Int,
    val minScore: Long,
    val maxScore: Long,
    val minScoreError: Boolean,
    val maxScoreError: Boolean,
    val inputScore: Long,
    val inputAmount: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Any change to this sequence must be mirrored in createFromParcel, or later fields will read
     * shifted bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(minScore)
        parcel.writeLong(maxScore)
        // A Parcel has no boolean write here, so each flag is stored as an Int of 1 or 0.
        parcel.writeInt(if (minScoreError) 1 else 0)
        parcel.writeInt(if (maxScoreError) 1 else 0)
        parcel.writeLong(inputScore)
        parcel.writeLong(inputAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorV3Values> =
            object : Parcelable.Creator<CalculatorV3Values> {
                override fun createFromParcel(parcel: Parcel) =
                    CalculatorV3Values(
                        type = parcel.readInt(),
                        minScore = parcel.readLong(),
                        maxScore = parcel.readLong(),
                        minScoreError = parcel.readInt() != 0,
                        maxScoreError = parcel.readInt() != 0,
                        inputScore = parcel.readLong(),
                        inputAmount = parcel.readLong(),
                    )

                // The array comes back filled with nulls, as the Creator contract expects.
                override fun newArray(size: Int): Array<CalculatorV3Values?> =
                    arrayOfNulls(size)
            }
    }
}
