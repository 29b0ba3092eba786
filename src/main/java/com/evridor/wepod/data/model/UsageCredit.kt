/*
 * Holds one credit offer's settings, rates and display texts, and can cross Android component
 * boundaries as a Parcelable, through java.io.Serializable, or through kotlinx serialization.
 * writeToParcel writes the fields in a fixed order, and CREATOR hands the parcel to the private
 * constructor, which reads them back in that same order. The two must be changed together, because
 * a single mismatch shifts every later read. getOfferItem reduces the object to a
 * ContractOfferModel.
 */
package com.evridor.wepod.data.model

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
    val descriptionScoreCount: String? = null

) : java.io.Serializable, Parcelable {
    // Nullable values are stored as a presence flag followed by the value itself
    private constructor(parcel: Parcel) : this(
        creditSettingId = if (parcel.readInt() == 0) null else parcel.readLong(),
        creditAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
        creditUsingDuration = if (parcel.readInt() == 0) null else parcel.readInt(),
        creditSettlementDuration = if (parcel.readInt() == 0) null else parcel.readInt(),
        allowExtensionCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        interestRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
        commissionRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
        isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        route = parcel.readString(),
        preConditionInfo = if (parcel.readInt() == 0) null else PreConditionInfo.CREATOR.createFromParcel(parcel),
        usageCreditsV3 = if (parcel.readInt() == 0) null else arrayListOf<UsageCreditDetail>().apply {
            // The count is read once, before the loop starts. The details then follow it in write
            // order, so a count of 3 means three nested UsageCreditDetail reads.
            for (i in 0 until parcel.readInt()) {
                add(UsageCreditDetail.CREATOR.createFromParcel(parcel))
            }
        },
        modalMessage = parcel.readString(),
        title = parcel.readString(),
        description = parcel.readString(),
        scoreHashIcon = parcel.readString(),
        chequeHashIcon = parcel.readString(),
        descriptionScoreCount = parcel.readString()
    )

    /**
     * The field order here must match the private constructor read for read. A new field has to be
     * appended at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (creditSettingId == null) parcel.writeInt(0) else parcel.writeInt(1)
        creditSettingId?.let { parcel.writeLong(it) }
        if (creditAmount == null) parcel.writeInt(0) else parcel.writeInt(1)
        creditAmount?.let { parcel.writeLong(it) }
        if (creditUsingDuration == null) parcel.writeInt(0) else parcel.writeInt(1)
        creditUsingDuration?.let { parcel.writeInt(it) }
        if (creditSettlementDuration == null) parcel.writeInt(0) else parcel.writeInt(1)
        creditSettlementDuration?.let { parcel.writeInt(it) }
        if (allowExtensionCount == null) parcel.writeInt(0) else parcel.writeInt(1)
        allowExtensionCount?.let { parcel.writeInt(it) }
        if (interestRate == null) parcel.writeInt(0) else parcel.writeInt(1)
        interestRate?.let { parcel.writeDouble(it) }
        if (commissionRate == null) parcel.writeInt(0) else parcel.writeInt(1)
        commissionRate?.let { parcel.writeDouble(it) }
        if (isEnabled == null) parcel.writeInt(0) else parcel.writeInt(1)
        // The Boolean is stored as an int (1 for true, 0 for false) after its presence flag. So a
        // false value takes two ints, 1 then 0, while null takes only a 0.
        isEnabled?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(route)
        if (preConditionInfo == null) parcel.writeInt(0) else parcel.writeInt(1)
        preConditionInfo?.writeToParcel(parcel, flags)
        // A non-null list writes flag 1, then its size, then each element. An empty list therefore
        // writes 1 then 0, and stays distinct from null, which writes only 0.
        usageCreditsV3?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Nullable strings need no separate flag because writeString and readString carry null
        // themselves.
        parcel.writeString(modalMessage)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(scoreHashIcon)
        parcel.writeString(chequeHashIcon)
        parcel.writeString(descriptionScoreCount)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the setting id, the amount and the enabled flag are passed on. Rates, durations and
     * texts are not carried over.
     */
    fun getOfferItem() = ContractOfferModel(creditSettingId, creditAmount, isEnabled)

    companion object {
        // JvmField exposes CREATOR as a static field, which the Android Parcelable framework
        // requires in order to rebuild instances.
        @JvmField
        val CREATOR: Parcelable.Creator<UsageCredit> = object : Parcelable.Creator<UsageCredit> {
            override fun createFromParcel(parcel: Parcel): UsageCredit = UsageCredit(parcel)
            override fun newArray(size: Int): Array<UsageCredit?> = arrayOfNulls(size)
        }
    }
}
