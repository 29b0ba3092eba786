/*
 * Carries nullable transfer fields so Android can pass them between components in a Parcel.
 * writeToParcel writes fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that order, so both must change together.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class PolTransferRequest (
    val amount : Long? = null,
    val destIBAN : String? = null,
    val purposeCode : Int? = null,
    val description : String? = null,
    val paymentId : String? = null,
    val sourceIBan : String? = null,
    val polTransactionId : String? = null
) : Parcelable{
    // Nullable numbers are preceded by an int flag: 0 for null, otherwise the value follows
    constructor(parcel: Parcel) : this(
        amount = if (parcel.readInt() == 0) null else parcel.readLong(),
        destIBAN = parcel.readString(),
        purposeCode = if (parcel.readInt() != 0) parcel.readInt() else null,
        description = parcel.readString(),
        paymentId = parcel.readString(),
        sourceIBan = parcel.readString(),
        polTransactionId = parcel.readString()
    ) {
    }

    /**
     * Order must match the constructor: amount flag and value, destIBAN, purposeCode flag and
     * value, then four strings; a null amount writes only 0, so the next read gets destIBAN.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(destIBAN)
        if (purposeCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(purposeCode)
        }
        parcel.writeString(description)
        parcel.writeString(paymentId)
        parcel.writeString(sourceIBan)
        parcel.writeString(polTransactionId)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PolTransferRequest> {
        override fun createFromParcel(parcel: Parcel): PolTransferRequest {
            return com.evridor.wepod.data.model.PolTransferRequest(parcel)
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<com.evridor.wepod.data.model.PolTransferRequest?> {
            return arrayOfNulls(size)
        }
    }

}
