/*
 * Holds a mutable cash withdrawal request and lets it travel through Android Parcels or Java
 * serialization. writeToParcel flattens the fields in a fixed order, and the nested Creator,
 * exposed as the static CREATOR, rebuilds the object by reading them back in that same order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CashWithDrawalRequestModel(
    var currencyCode: String? = null,
    var description: String? = null,
    var sourceDescription: String? = null,
    var uniqueId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var typeCode: Int = 0,
    var destIBan: String? = null,
    var paymentId: String? = null,
    var amountInRial: Long = 0L,
    var purposeCode: Int? = null,
    var mockStatus: Int? = null,
    var destinationName: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format: adding, dropping or reordering a field here needs the same
     * change in createFromParcel, or later values land in the wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeString(description)
        dest.writeString(sourceDescription)
        dest.writeString(uniqueId)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeInt(typeCode)
        dest.writeString(destIBan)
        dest.writeString(paymentId)
        dest.writeLong(amountInRial)
        // Nullable ints are written as a presence flag followed by the value
        if (purposeCode == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(purposeCode!!) }
        if (mockStatus == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(mockStatus!!) }
        dest.writeString(destinationName)

    }

    class Creator : Parcelable.Creator<CashWithDrawalRequestModel> {
        /**
         * Reads fields in writeToParcel's order; each nullable int checks its flag first, so
         * purposeCode 5 arrives as 1 then 5 and reads back 5, while null arrives as a lone 0 and
         * yields null without consuming another int.
         */
        override fun createFromParcel(parcel: Parcel): CashWithDrawalRequestModel {
            return CashWithDrawalRequestModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CashWithDrawalRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android finds by that exact name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CashWithDrawalRequestModel> = Creator()
    }
}
