/*
 * Holds one card record with nullable fields that Android can pass between components through a
 * Parcel. writeToParcel and the nested Creator form a pair: the Creator must read the six strings
 * and the two flagged integers in exactly the order they are written, or values shift into the
 * wrong fields. equals and hashCode use the same six fields and leave out expireMonth and
 * expireYear, so two cards that differ only in expiry compare equal and hash alike.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

data class ShaparakSourceCardResponse(
    val id: String? = null,
    val maskedPan: String? = null,
    val bankName: String? = null,
    val modifyDate: String? = null,
    val expireMonth: String? = null,
    val expireYear: String? = null,
    val operationType: Int? = null,
    val behavior: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShaparakSourceCardResponse> = Creator()
    }

    enum class OperationType(val value: Int) {
        NOTHING(0), ENROLLMENT(1), RE_ACTIVATION(2), CORRUPT(3);

        companion object {
            /**
             * Any value not listed, including 0 and negatives, falls to NOTHING; for example
             * map(7) returns NOTHING.
             */
            fun map(value: Int): OperationType {
                return when (value) {
                    ENROLLMENT.value ->
                        ENROLLMENT
                    RE_ACTIVATION.value ->
                        RE_ACTIVATION
                    CORRUPT.value ->
                        CORRUPT
                    else -> NOTHING
                }
            }
        }
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver yields 0 for null, so a record whose six hashed
        // fields are all null hashes to 0.
        var result = id.hashCode()
        result = 31 * result + maskedPan.hashCode()
        result = 31 * result + bankName.hashCode()
        result = 31 * result + modifyDate.hashCode()
        result = 31 * result + operationType.hashCode()
        result = 31 * result + behavior.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShaparakSourceCardResponse

        if (id != other.id) return false
        if (maskedPan != other.maskedPan) return false
        if (bankName != other.bankName) return false
        if (modifyDate != other.modifyDate) return false
        if (operationType != other.operationType) return false
        if (behavior != other.behavior) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(maskedPan)
        parcel.writeString(bankName)
        parcel.writeString(modifyDate)
        parcel.writeString(expireMonth)
        parcel.writeString(expireYear)
        // Each nullable Int is written as a presence flag, 0 for null and 1 otherwise, followed by
        // the value only when it is present.
        if (operationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operationType)
        }
        if (behavior == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(behavior)
        }
    }

    class Creator : Parcelable.Creator<ShaparakSourceCardResponse> {
        override fun createFromParcel(parcel: Parcel): ShaparakSourceCardResponse {
            // Kotlin evaluates arguments left to right, so each readInt flag is consumed before
            // its value, which mirrors the write order in writeToParcel.
            return ShaparakSourceCardResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ShaparakSourceCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
