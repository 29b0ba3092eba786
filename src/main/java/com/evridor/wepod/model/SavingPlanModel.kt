/*
 * Holds a saving plan's fields and makes it Parcelable so it can travel in an Android Parcel.
 * writeToParcel writes every field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order. The two nullable numbers, agreementId and timeValueInMonth, are written
 * as an Int flag followed by the value only when it is present. Any change to field order or type
 * must be made in both methods together, or every later read is misaligned.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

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
    val warningDescription: String? = null,
    val profitDurationDescription: String? = null,
    val profitCalculationDescription: String? = null,
    val unitBuyDescription: String? = null,
    val wepodShareAmount: Long,
    val timeValueInMonth: Int? = null
) : Parcelable {
    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<SavingPlanModel> {

        // Nullable values are preceded by a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel) =
            SavingPlanModel(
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
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SavingPlanModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field needs special marshalling such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in exactly the order createFromParcel reads. For example, agreementId 42 writes flag
     * 1 then 42L, while null writes only 0, so the next value read is warningDescription.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(planId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(hashIcon)
        parcel.writeInt(status)
        parcel.writeInt(timeUnit)
        parcel.writeInt(timeValue)
        parcel.writeInt(profitPercent)
        parcel.writeString(profitDescription)
        parcel.writeLong(unitAmount)
        parcel.writeInt(maxUnitCount)
        if (agreementId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(agreementId)
        }
        // These strings may be null, and writeString/readString carry null themselves, so no
        // presence flag is needed here.
        parcel.writeString(warningDescription)
        parcel.writeString(profitDurationDescription)
        parcel.writeString(profitCalculationDescription)
        parcel.writeString(unitBuyDescription)
        parcel.writeLong(wepodShareAmount)
        // Uses the same flag-then-value scheme as agreementId, and is the last value read back.
        if (timeValueInMonth == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(timeValueInMonth)
        }
    }
}
