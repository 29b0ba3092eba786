/*
 * Models an aggregated customer account and makes it Parcelable so it can pass between Android
 * components. writeToParcel flattens the fields in declaration order, and the nested Creator,
 * exposed through the CREATOR field the platform looks up, rebuilds an instance by reading them
 * back in that same order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import x.ParcelSteps

data class CustomerAggregatedAccount(
    val number: String,
    val title: String,
    val iban: String,
    val ownerName: String,
    val createdName: String?,
    val availableAmount: Long?,
    val actualAmount: Long?,
    val isPodAccount: Boolean,
    val depositType: Int
) : Parcelable {

    class Creator : Parcelable.Creator<CustomerAggregatedAccount> {
        /**
         * Reads must follow writeToParcel's order exactly; the four !! reads throw if a required
         * string comes back null, and a zero presence int yields a null amount without reading a
         * long.
         */
        override fun createFromParcel(parcel: Parcel) = CustomerAggregatedAccount(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<out CustomerAggregatedAccount?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomerAggregatedAccount> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(number)
        writeString(title)
        writeString(iban)
        writeString(ownerName)
        writeString(createdName)
        // Nullable amounts are written as a presence flag followed by the value
        if(availableAmount == null) writeInt(0)  else ParcelSteps.writePresentLong(dest, 1, availableAmount)
        if(actualAmount == null) writeInt(0)  else ParcelSteps.writePresentLong(dest, 1, actualAmount)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt((if(isPodAccount) 1 else 0).toInt())
        writeInt(depositType)
    }
}
