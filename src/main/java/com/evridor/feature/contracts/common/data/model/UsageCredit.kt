/*
 * Holds one credit offer's amounts, durations, rates, flags and display text, and lets it be
 * passed between Android components as a Parcel or as a java.io.Serializable value. writeToParcel
 * writes each nullable number as a presence flag (1 or 0), followed by the value only when it is
 * present. Creator.createFromParcel reads the fields back in exactly the same order, so adding or
 * reordering a field means changing both sides together. Nested PreConditionInfo and
 * UsageCreditDetail objects are written inline in the same stream through their own parcel code.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UsageCredit(
    val creditSettingId: Long?,
    val creditAmount: Long?,
    val creditUsingDuration: Int?,
    val creditSettlementDuration: Int?,
    val allowExtensionCount: Int?,
    val interestRate: Double?,
    val commissionRate: Double?,
    val isEnabled: Boolean?,
    val route: String?,
    var preConditionInfo: PreConditionInfo?,
    val usageCreditsV3: ArrayList<UsageCreditDetail>?,
    val modalMessage: String? = null,
    val title: String? = null,
    val description: String? = null,
    val scoreHashIcon: String? = null,
    val chequeHashIcon: String? = null,
    val descriptionScoreCount: String? = null,

    ) : java.io.Serializable, Parcelable {

    /**
     * Built anew on every access from the id, amount and enabled flag; it is not a constructor
     * property, so it is never written to the parcel.
     */
    val offerItem: ContractOfferModel
        get() = ContractOfferModel(
            id = creditSettingId,
            amount = creditAmount,
            enabled = isEnabled,
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: an id of 5 writes 1 and then 5L, while null writes only 0, so the reader must
        // check the flag before it reads a value.
        creditSettingId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        creditAmount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        creditUsingDuration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        creditSettlementDuration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        allowExtensionCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        interestRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        commissionRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // true writes 1,1 and false writes 1,0, while null writes a single 0, which keeps false
        // and null distinct.
        isEnabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // Strings need no presence flag here because writeString records null on its own.
        parcel.writeString(route)

        preConditionInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // Writes the flag, then the size, then each element. An empty list writes 1,0 and reads
        // back as an empty list, not as null.
        usageCreditsV3?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { usageCredit ->
                usageCredit.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(modalMessage)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(scoreHashIcon)
        parcel.writeString(chequeHashIcon)
        parcel.writeString(descriptionScoreCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageCredit> = Creator()
    }

    class Creator : Parcelable.Creator<UsageCredit> {
        override fun createFromParcel(parcel: Parcel): UsageCredit {
            // Arguments are evaluated left to right, matching the write order; when a flag is 0,
            // takeIf yields null and skips reading the value.
            return UsageCredit(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { PreConditionInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    // The list's capacity is preset to the read size, and exactly that many
                    // elements are then read.
                    ArrayList<UsageCreditDetail>(size).apply {
                        repeat(size) {
                            add(UsageCreditDetail.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<UsageCredit?> {
            return arrayOfNulls(size)
        }
    }
}
