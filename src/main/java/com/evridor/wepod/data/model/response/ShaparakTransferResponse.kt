/*
 * Holds the optional fields of a transfer result and lets Android pass them between components as
 * a Parcelable. writeToParcel writes the fields in declaration order, and the private Parcel
 * constructor, reached through CREATOR.createFromParcel, must read them back in exactly that
 * order. Nullable numbers travel as a presence flag followed by the value.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class ShaparakTransferResponse(
    val transactionId: String?=null,
    val message: String?=null,
    val refNumber: Long?=null,
    val seqNumber: Long?=null,
    val state: Int?=null,
    val transactionDate: String?=null,
    val amount: Long?=null,
    val sourceCardNumber: String?=null,
    val destinationCardNumber: String?=null,
    val destinationCardName: String?=null,
    val transferFromDescription: String?=null,
    val transferToDescription: String?=null
) : Parcelable {
    /**
     * Each read must mirror writeToParcel. A non-zero Int flag means the number follows and zero
     * means null. Adding or reordering a field on only one side shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) { parcel.readLong() } else { null },
        if (parcel.readInt() != 0) { parcel.readLong() } else { null },
        if (parcel.readInt() != 0) { parcel.readInt() } else { null },
        parcel.readString(),
        if (parcel.readInt() != 0) { parcel.readLong() } else { null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(message)
        // The value is written as flag 1 plus the number, or as flag 0 alone. For example,
        // refNumber 42 writes 1 then 42L, while null writes just 0. Strings need no flag because
        // writeString accepts null.
        if (refNumber != null) {
            parcel.writeInt(1)
            parcel.writeLong(refNumber)
        } else {
            parcel.writeInt(0)
        }
        if (seqNumber != null) {
            parcel.writeInt(1)
            parcel.writeLong(seqNumber)
        } else {
            parcel.writeInt(0)
        }
        if (state != null) {
            parcel.writeInt(1)
            parcel.writeInt(state)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(transactionDate)
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sourceCardNumber)
        parcel.writeString(destinationCardNumber)
        parcel.writeString(destinationCardName)
        parcel.writeString(transferFromDescription)
        parcel.writeString(transferToDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Four numbered states, where get() returns the same number as value. The state field above
     * stays a plain Int, and nothing here converts it to or from this enum.
     */
    enum class TransferState constructor(val value: Int) {
        IN_PROGRESS(0),

        SUCCESS(1),

        FAILED(2),

        REVERSE(3);

        fun get(): Int {
            return value
        }
    }

    companion object CREATOR : Parcelable.Creator<ShaparakTransferResponse> {
        override fun createFromParcel(parcel: Parcel): ShaparakTransferResponse {
            return ShaparakTransferResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShaparakTransferResponse?> {
            return arrayOfNulls(size)
        }
    }

}
