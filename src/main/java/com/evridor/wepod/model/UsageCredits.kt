/*
 * Holds one credit offer's settings (amounts, durations, rates, an enabled flag, a nested
 * PreConditionInfo and a list of UsageCreditKeyValue entries) and writes them to an Android Parcel
 * field by field. Each nullable field is preceded by a presence int, 0 for null and 1 otherwise.
 * The private constructor reads in the same order that writeToParcel writes, so adding, removing
 * or reordering a field must change both. Nested objects are written inline through their own
 * writeToParcel and read back through their creators, with no header for each object.
 */
package com.evridor.wepod.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

data class UsageCredits(
    val creditSettingId: Long?,
    val creditAmount: Double?,
    val creditUsingDuration: Int?,
    val creditSettlementDuration: Int?,
    val allowExtensionCount: Int?,
    val interestRate: Double?,
    val commissionRate: Double?,
    val isEnabled: Boolean?,
    var preConditionInfo: PreConditionInfo?,
    val usageCreditsV3: ArrayList<UsageCreditKeyValue>?,

    ) : Serializable, Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<PreConditionInfo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<UsageCreditKeyValue>().apply {
            // The element count follows the presence flag, so a list written as flag 1, size 0
            // comes back as an empty list, not null.
            repeat(parcel.readInt()) {
                add(UsageCreditKeyValue.CREATOR.createFromParcel(parcel))
            }
        }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (creditSettingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(creditSettingId)
        }
        if (creditAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(creditAmount)
        }
        if (creditUsingDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creditUsingDuration)
        }
        if (creditSettlementDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creditSettlementDuration)
        }
        if (allowExtensionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowExtensionCount)
        }
        if (interestRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(interestRate)
        }
        if (commissionRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(commissionRate)
        }

        if (isEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnabled) 1 else 0)
        }
        if (preConditionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline with no length, so the next field starts
            // wherever PreConditionInfo's own output ends.
            preConditionInfo!!.writeToParcel(parcel, flags)
        }

        if (usageCreditsV3 == null) {
            parcel.writeInt(0)
        } else {
            // A two-entry list is written as 1, 2, then each entry's full UsageCreditKeyValue
            // encoding back to back. Elements have no null flag of their own.
            parcel.writeInt(1)
            parcel.writeInt(usageCreditsV3.size)
            usageCreditsV3.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsageCredits> {
            override fun createFromParcel(parcel: Parcel): UsageCredits {
                return UsageCredits(parcel)
            }

            override fun newArray(size: Int): Array<UsageCredits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
