/*
 * Holds one saving plan's data and supports three serialization routes: kotlinx.serialization,
 * java.io.Serializable, and a hand-written Android Parcelable. writeToParcel writes the fields in
 * a fixed order, and CREATOR.createFromParcel reads them back in exactly that order, because a
 * Parcel stores no field names. Nullable strings go straight through writeString and readString,
 * which carry null themselves. Nullable numbers are written as an int flag followed by the value
 * only when it is present.
 */
package com.evridor.feature.savingplans.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SavingPlanModel(
    val planId: Long,
    val title: String?,
    val description: String?,
    val hashIcon: String?,
    val status: Int,
    val timeUnit: Int,
    val timeValue: Int,
    val profitPercent: Int,
    val profitDescription: String?,
    val unitAmount: Long,
    val maxUnitCount: Int,
    val agreementId: Long?,
    val profitDurationDescription: String? = null,
    val profitCalculationDescription: String? = null,
    val unitBuyDescription: String? = null,
    val warningDescription: String? = null,
    val wepodShareAmount: Long,
    val timeValueInMonth: Int? = null,
    val totalScorePerUnit: Long? = null,
) : java.io.Serializable, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here must change createFromParcel identically, or
     * every later read is shifted and yields wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(planId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(hashIcon)
        dest.writeInt(status)
        dest.writeInt(timeUnit)
        dest.writeInt(timeValue)
        dest.writeInt(profitPercent)
        dest.writeString(profitDescription)
        dest.writeLong(unitAmount)
        dest.writeInt(maxUnitCount)
        // A null agreementId writes only the flag 0. A value such as 42 writes flag 1 and then the
        // long 42, so the reader knows whether a long follows.
        agreementId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(profitDurationDescription)
        dest.writeString(profitCalculationDescription)
        dest.writeString(unitBuyDescription)
        dest.writeString(warningDescription)
        dest.writeLong(wepodShareAmount)

        // Same flag scheme as agreementId, except the present value is an int. Reading it back
        // needs readInt, not readLong.
        timeValueInMonth?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        // The last field written, so it must also be the last field read.
        totalScorePerUnit?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingPlanModel> = object : Parcelable.Creator<SavingPlanModel> {
            // Reads happen in argument order, which matches the write order above.
            override fun createFromParcel(source: Parcel): SavingPlanModel = SavingPlanModel(
                planId = source.readLong(),
                title = source.readString(),
                description = source.readString(),
                hashIcon = source.readString(),
                status = source.readInt(),
                timeUnit = source.readInt(),
                timeValue = source.readInt(),
                profitPercent = source.readInt(),
                profitDescription = source.readString(),
                unitAmount = source.readLong(),
                maxUnitCount = source.readInt(),
                agreementId = when (source.readInt()) {
                    // Only flag 0 means absent. Any other flag value is treated as present and
                    // reads the following long.
                    0 -> null
                    else -> source.readLong()
                },
                profitDurationDescription = source.readString(),
                profitCalculationDescription = source.readString(),
                unitBuyDescription = source.readString(),
                warningDescription = source.readString(),
                wepodShareAmount = source.readLong(),
                timeValueInMonth = when (source.readInt()) {
                    0 -> null
                    else -> source.readInt()
                },
                totalScorePerUnit = when (source.readInt()) {
                    0 -> null
                    else -> source.readLong()
                },
            )

            // Supplies the empty, null-filled arrays that Parcel needs when it unpacks lists of
            // this type.
            override fun newArray(size: Int): Array<SavingPlanModel?> = arrayOfNulls(size)
        }
    }
}
