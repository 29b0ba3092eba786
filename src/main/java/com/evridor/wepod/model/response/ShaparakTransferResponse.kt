/*
 * Holds the result of a transfer, including card numbers, amount and reference numbers, as a data
 * class whose fields are all nullable and which can pass through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order. Each nullable number is
 * written as a 0/1 presence flag, followed by its value only when the flag is 1. CREATOR rebuilds
 * instances through that constructor.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

data class ShaparakTransferResponse(

    val transactionId: String? = null,

    val message: String? = null,

    val refNumber: Long? = null,

    val seqNumber: Long? = null,

    val state: Int? = null,

    val transactionDate: String? = null,

    val amount: Long? = null,

    val sourceCardNumber: String? = null,

    val destinationCardNumber: String? = null,

    val destinationCardName: String? = null,

    val transferFromDescription: String? = null,

    val transferToDescription: String? = null

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. For refNumber, seqNumber,
     * state and amount, a leading int of 0 yields null and no value is read. Changing one side
     * without the other shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        transactionId = parcel.readString(),
        message = parcel.readString(),
        refNumber = if (parcel.readInt() == 0) null else parcel.readLong(),
        seqNumber = if (parcel.readInt() == 0) null else parcel.readLong(),
        state = if (parcel.readInt() == 0) null else parcel.readInt(),
        transactionDate = parcel.readString(),
        amount = if (parcel.readInt() == 0) null else parcel.readLong(),
        sourceCardNumber = parcel.readString(),
        destinationCardNumber = parcel.readString(),
        destinationCardName = parcel.readString(),
        transferFromDescription = parcel.readString(),
        transferToDescription = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(message)
        // The flag is needed because a Parcel cannot hold a null Long. For example, refNumber
        // 12345 is written as int 1 then long 12345, while a null refNumber is written as int 0
        // only.
        if (refNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(refNumber)
        }
        if (seqNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(seqNumber)
        }
        if (state == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        parcel.writeString(transactionDate)
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(sourceCardNumber)
        parcel.writeString(destinationCardNumber)
        parcel.writeString(destinationCardName)
        parcel.writeString(transferFromDescription)
        parcel.writeString(transferToDescription)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the Parcelable framework can find it. newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ShaparakTransferResponse> {
        override fun createFromParcel(parcel: Parcel): ShaparakTransferResponse {
            return ShaparakTransferResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShaparakTransferResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Maps named transfer outcomes to integer codes 0 to 3, and get returns the same code as
     * value.
     */
    enum class TransferState(val value: Int) {
        IN_PROGRESS(0),
        SUCCESS(1),
        FAILED(2),
        REVERSE(3);

        fun get() = value
    }

}
