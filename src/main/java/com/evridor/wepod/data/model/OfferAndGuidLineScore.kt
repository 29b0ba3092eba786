/*
 * Holds a contract plan's title, amount, score band and route, and moves between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order.
 * getOfferItem reduces it to the plan id, amount and enabled flag.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class OfferAndGuidLineScore(
    val contractPlanId: Long?,
    val title: String?,
    val isEnabled: Boolean?,
    val amount: Long?,
    val score: Int?,
    val toScore: Int?,
    val fromScore: Int?,
    val route: String?
) : Parcelable {

    /**
     * Passes only three of the eight fields; title, scores and route are dropped.
     */
    fun getOfferItem(): ContractOfferModel {
        return ContractOfferModel(contractPlanId, amount, isEnabled)
    }

    /**
     * Strings get no flag, because writeString records null itself. For example, amount 500 is
     * written as int 1 then long 500, while a null amount is a single int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contractPlanId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(contractPlanId)
        }
        parcel.writeString(title)
        if (isEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true is stored as 1 and false as 0, which createFromParcel turns back into a Boolean
            // with != 0.
            parcel.writeInt((if (isEnabled) {
                1
            } else {
                0
            }))
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        if (toScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(toScore)
        }
        if (fromScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fromScore)
        }
        parcel.writeString(route)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferAndGuidLineScore> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): OfferAndGuidLineScore {
            // Arguments are evaluated in constructor order, so each flag read is followed by its
            // value read. Reordering fields here or in writeToParcel misaligns every later value.
            return OfferAndGuidLineScore(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfferAndGuidLineScore?> {
            return arrayOfNulls(size)
        }
    }

}
