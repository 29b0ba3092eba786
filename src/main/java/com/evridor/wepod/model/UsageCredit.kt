/*
 * Moves one credit offer's settings and its detail rows between Android components by writing them
 * to, and rebuilding them from, a Parcel. writeToParcel puts each field in a fixed order. Each
 * nullable number, boolean and nested object gets an int flag first, 0 for null or 1 for present,
 * while strings go straight through writeString. CREATOR.createFromParcel reads the same sequence
 * back, so the two methods must change together, since a field added to only one shifts every
 * later read.
 */
package com.evridor.wepod.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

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
) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null id writes only int 0, while an id of 42 writes int 1 and then long 42,
        // and the reader uses that flag to decide whether a long follows.
        if (creditSettingId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(creditSettingId)
        }
        if (creditAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(creditAmount)
        }
        if (creditUsingDuration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(creditUsingDuration)
        }
        if (creditSettlementDuration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(creditSettlementDuration)
        }
        if (allowExtensionCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(allowExtensionCount)
        }
        if (interestRate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(interestRate)
        }
        if (commissionRate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(commissionRate)
        }
        if (isEnabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A Boolean becomes int 1 or 0 after its presence flag, so null, false and true each
            // get a distinct encoding.
            parcel.writeInt(if (isEnabled) 1 else 0)
        }
        parcel.writeString(route)
        if (preConditionInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because preConditionInfo is a var, which Kotlin will not smart-cast
            // after the null check.
            preConditionInfo!!.writeToParcel(parcel, flags)
        }
        if (usageCreditsV3 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The layout is the flag, then the element count, then each element's fields back to
            // back with no per-element null flag, so the reader depends on the count to know where
            // the list ends.
            parcel.writeInt(usageCreditsV3.size)
            usageCreditsV3.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(modalMessage)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsageCredit> {
        override fun createFromParcel(parcel: Parcel): UsageCredit {
            val creditSettingId = if (parcel.readInt() == 0) null else parcel.readLong()
            val creditAmount = if (parcel.readInt() == 0) null else parcel.readLong()
            val creditUsingDuration = if (parcel.readInt() == 0) null else parcel.readInt()
            val creditSettlementDuration = if (parcel.readInt() == 0) null else parcel.readInt()
            val allowExtensionCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val interestRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val commissionRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val route = parcel.readString()
            // parcelableCreator fetches the CREATOR of PreConditionInfo, which matches the inline
            // writeToParcel call used when writing.
            val preConditionInfo =
                if (parcel.readInt() == 0) null else parcelableCreator<PreConditionInfo>().createFromParcel(parcel)

            val usageCreditDetailList = if (parcel.readInt() == 0) null else {
                val listLen = parcel.readInt()
                val aList = ArrayList<UsageCreditDetail>(listLen)
                repeat(listLen) {
                    aList.add(UsageCreditDetail.CREATOR.createFromParcel(parcel))
                }
                aList
            }
            val modalMessage = parcel.readString()

            // Arguments are passed by position in constructor order, so reordering the properties
            // would silently swap values of the same type.
            return UsageCredit(
                creditSettingId,
                creditAmount,
                creditUsingDuration,
                creditSettlementDuration,
                allowExtensionCount,
                interestRate,
                commissionRate,
                isEnabled,
                route,
                preConditionInfo,
                usageCreditDetailList,
                modalMessage
            )
        }

        /**
         * Gives the framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<UsageCredit?> {
            return arrayOfNulls(size)
        }
    }

}
