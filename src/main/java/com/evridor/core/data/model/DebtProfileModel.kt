/*
 * Carries a debt record (amount, invoice id, title, blocking flag) through Android Parcels by
 * hand. writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in
 * that same order, so both must change together. The nullable amount and flag are each preceded by
 * an int presence marker.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class DebtProfileModel(val amount: Long?,
                            val invoiceId: String?,
                            val title: String?,
                            val isBlocking: Boolean?) : Parcelable {
    class Creator : Parcelable.Creator<DebtProfileModel> {
        override fun createFromParcel(parcel: Parcel): DebtProfileModel {
            // Reads the presence marker before each nullable primitive, and a 0 yields null
            // without reading a value; for example, marker 1 followed by long 500 gives amount
            // 500.
            return DebtProfileModel(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DebtProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(invoiceId)
        parcel.writeString(title)
        // isBlocking takes two ints, the presence marker and then 1 for true or 0 for false, while
        // null writes only a single 0.
        if (isBlocking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlocking) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebtProfileModel> = Creator()
    }
}
