/*
 * Carries one profit history entry and flattens it into an Android Parcel so it can pass between
 * components. writeToParcel and Creator.createFromParcel must handle the fields in the same order
 * with the same markers, or every later read shifts.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a profit plan item in operation of myProfits
 */
data class MyProfitsHistoryItemModel(
    val amount: Long?,
    val score: Long?,
    val isDailyProfit: Boolean?,
    val profitPaymentTime: String?,
    var planTitle: String,
    val profitDescription: String?,
    val userBlockedAmount: Long,
    val hashIcon: String
    ) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a 0 marker, or a 1 marker followed by the value
    override fun writeToParcel(parcel: Parcel, p1: Int) {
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
            parcel.writeLong(score)
        }
        // Writes two ints here: presence first, then 1 for true or 0 for false, so false gives 1,
        // 0.
        if (isDailyProfit ==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDailyProfit) 1 else 0)
        }
        // Strings need no marker because Parcel.writeString records null itself.
        parcel.writeString(profitPaymentTime)
        parcel.writeString(planTitle)
        parcel.writeString(profitDescription)
        parcel.writeLong(userBlockedAmount)
        parcel.writeString(hashIcon)

    }

    class Creator : Parcelable.Creator<MyProfitsHistoryItemModel> {
        override fun createFromParcel(parcel: Parcel): MyProfitsHistoryItemModel {
            // Reads back in the exact write order. planTitle and hashIcon are asserted with !!, so
            // a parcel holding null there throws.
            return MyProfitsHistoryItemModel(
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyProfitsHistoryItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyProfitsHistoryItemModel> = Creator()
    }

}
