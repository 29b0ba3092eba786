/*
 * Holds one saving plan's settings and descriptions, and lets it travel as kotlinx serialization,
 * Java serialization or an Android Parcel. The Parcel path is written by hand: writeToParcel
 * writes the fields in constructor order, and Creator.createFromParcel reads them back in that
 * same order. The two methods must stay in step, since a Parcel has no field names.
 */
package com.evridor.wepod.data.model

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
    val totalScorePerUnit: Long? = null
) : java.io.Serializable, Parcelable {

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel, or
     * every later read lands on the wrong bytes.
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
        // A nullable primitive is written as a marker int and then its value: null writes only 0,
        // while agreementId = 42 writes 1 and then 42L. Nullable strings need no marker because
        // writeString records null itself.
        if (agreementId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(agreementId)
        }
        dest.writeString(profitDurationDescription)
        dest.writeString(profitCalculationDescription)
        dest.writeString(unitBuyDescription)
        dest.writeString(warningDescription)
        dest.writeLong(wepodShareAmount)
        // Same 0/1 marker scheme, so the reader takes the value only after a nonzero marker.
        if (timeValueInMonth == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(timeValueInMonth)
        }
        if (totalScorePerUnit == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(totalScorePerUnit)
        }
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SavingPlanModel> {
        /**
         * Each nullable primitive reads its marker int first, and reads the value only when the
         * marker is not 0.
         */
        override fun createFromParcel(parcel: Parcel): SavingPlanModel {
            return SavingPlanModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Parcel fills this array of nulls when it reads a list of plans.
         */
        override fun newArray(size: Int): Array<SavingPlanModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingPlanModel> = Creator()
    }
}
