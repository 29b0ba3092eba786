/*
 * Describes a smart transfer type with its wage and flags, and lets Android pass it through a
 * Parcel. writeToParcel writes the fields in constructor order. Each nullable Int, Boolean or
 * Double is preceded by a 1/0 presence marker. Creator.createFromParcel reads back that same
 * sequence, so the two methods must change together.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

data class SmartTransferTypeResponse(
    val transferType: Int?,
    val transferTypeTitle: String?,
    val isActive: Boolean?,
    val wage: Double?,
    val description: String?,
    val payaPurposeReadyToUse: Boolean? = false,
    val polTransactionId: String?,
    val ibanPaymentIdInquiry: Boolean? = false
) : Parcelable {

    // Equality and hashing only consider the first five properties.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmartTransferTypeResponse

        if (transferType != other.transferType) return false
        if (transferTypeTitle != other.transferTypeTitle) return false
        if (isActive != other.isActive) return false
        if (wage != other.wage) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // For a null transferType, Kotlin's nullable hashCode() returns 0, matching the ?: 0 used
        // below; objects differing only in the last three fields hash and compare equal.
        var result = transferType.hashCode()
        result = 31 * result + (transferTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (wage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: transferType 5 writes 1 then 5, while null writes only 0, so the reader
        // consumes a value only after a nonzero marker.
        if (transferType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transferType)
        }
        parcel.writeString(transferTypeTitle)
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as an Int 1 or 0, and the reader turns them back with != 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (wage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(wage)
        }
        parcel.writeString(description)
        if (payaPurposeReadyToUse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (payaPurposeReadyToUse) 1 else 0)
        }
        parcel.writeString(polTransactionId)
        if (ibanPaymentIdInquiry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ibanPaymentIdInquiry) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<SmartTransferTypeResponse> {
        override fun createFromParcel(parcel: Parcel): SmartTransferTypeResponse {
            // Kotlin evaluates arguments left to right, so each marker read is directly followed
            // by its value read. Reordering the parameters would misalign the stream.
            return SmartTransferTypeResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SmartTransferTypeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartTransferTypeResponse> = Creator()
    }
}
