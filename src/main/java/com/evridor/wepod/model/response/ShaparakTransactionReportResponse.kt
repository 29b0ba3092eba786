/*
 * Carries one transfer record with eleven nullable fields and lets Android pass it through a
 * Parcel. Strings are written directly, while state, amount, referenceNumber and sequenceCounter
 * each go out as a presence flag followed by the value, interleaved in declaration order. Creator
 * reads the same sequence and passes the results positionally to the constructor, so reordering a
 * field in either method or in the constructor corrupts every later field. equals and hashCode
 * both cover all eleven fields, so equal records also hash alike. TransferState translates the
 * integer state code.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

data class ShaparakTransactionReportResponse(
    val transactionId: String? = null,
    val state: Int? = null,
    val sourcePan: String? = null,
    val destinationPan: String? = null,
    val destinationCardName: String? = null,
    val amount: Double? = null,
    val referenceNumber: Long? = null,
    val sequenceCounter: Long? = null,
    val transferFromDescription: String? = null,
    val transferToDescription: String? = null,
    val transactionTime: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShaparakTransactionReportResponse> = Creator()
    }

    enum class TransferState(val value: Int) {
        /**
         * ALL carries 3 but map does not list it, so map(3) returns null like any unknown code.
         */
        IN_PROGRESS(0), SUCCESS(1), FAILURE(2), ALL(3);

        fun get(): Int = this.value
        /**
         * Declared on the enum instance rather than in a companion, so it needs an existing
         * constant as receiver, e.g. SUCCESS.map(2) returns FAILURE; the receiver does not affect
         * the result.
         */
        fun map(value: Int): TransferState? {
            return when (value) {
                IN_PROGRESS.get() ->
                    IN_PROGRESS
                SUCCESS.get() ->
                    SUCCESS
                FAILURE.get() ->
                    FAILURE
                else -> null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // There is no identity shortcut, so every call compares all fields; a null other gives a
        // null javaClass, and the method returns false.
        if (javaClass != other?.javaClass) return false

        other as ShaparakTransactionReportResponse

        if (transactionId != other.transactionId) return false
        if (state != other.state) return false
        if (sourcePan != other.sourcePan) return false
        if (destinationPan != other.destinationPan) return false
        if (destinationCardName != other.destinationCardName) return false
        if (amount != other.amount) return false
        if (referenceNumber != other.referenceNumber) return false
        if (sequenceCounter != other.sequenceCounter) return false
        if (transferFromDescription != other.transferFromDescription) return false
        if (transferToDescription != other.transferToDescription) return false
        if (transactionTime != other.transactionTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 and each step multiplies by 31, with Int overflow
        // wrapping, so a record with all fields null hashes to 0.
        var result = transactionId?.hashCode() ?: 0
        // state is added as its own Int value, which is the same number Int.hashCode would give.
        result = 31 * result + (state ?: 0)
        result = 31 * result + (sourcePan?.hashCode() ?: 0)
        result = 31 * result + (destinationPan?.hashCode() ?: 0)
        result = 31 * result + (destinationCardName?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (referenceNumber?.hashCode() ?: 0)
        result = 31 * result + (sequenceCounter?.hashCode() ?: 0)
        result = 31 * result + (transferFromDescription?.hashCode() ?: 0)
        result = 31 * result + (transferToDescription?.hashCode() ?: 0)
        result = 31 * result + (transactionTime?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        parcel.writeString(sourcePan)
        parcel.writeString(destinationPan)
        parcel.writeString(destinationCardName)
        // amount uses writeDouble and the two counters use writeLong after their flags; the
        // Creator must call the matching read methods in this same order.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (referenceNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(referenceNumber)
        }
        if (sequenceCounter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sequenceCounter)
        }
        parcel.writeString(transferFromDescription)
        parcel.writeString(transferToDescription)
        parcel.writeString(transactionTime)
    }

    class Creator : Parcelable.Creator<ShaparakTransactionReportResponse> {
        override fun createFromParcel(parcel: Parcel): ShaparakTransactionReportResponse {
            // Flags are read before their values because arguments evaluate left to right; the
            // check readInt() == 0 treats any nonzero flag as present.
            return ShaparakTransactionReportResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShaparakTransactionReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
