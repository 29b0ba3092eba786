/*
 * Carries one transfer type's settings as nullable fields and lets Android pass it between
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel form a pair that must
 * stay in step: each nullable number or flag is written as a 0 or 1 presence marker, followed by
 * its value only when present, and the reader takes the same sequence in constructor-argument
 * order. Equality and hashing are written by hand and cover only part of the fields.
 */
package com.evridor.feature.smarttransfer.common.data.model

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

    val ibanPaymentIdInquiry: Boolean? = false,

    val inputTypeCode: Int? = null,

    val switchable: Boolean? = false,

    val transactionId: String? = null
) : Parcelable {

    // Equality and hashing only consider the transfer type's own fields
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmartTransferTypeResponse

        // So two responses that differ only in payaPurposeReadyToUse, polTransactionId,
        // ibanPaymentIdInquiry, inputTypeCode, switchable or transactionId compare equal.
        if (transferType != other.transferType) return false
        if (transferTypeTitle != other.transferTypeTitle) return false
        if (isActive != other.isActive) return false
        if (wage != other.wage) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes; a
        // null field adds 0.
        var result = transferType ?: 0
        result = 31 * result + (transferTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (wage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * Example: transferType = 5 writes 1 then 5, while null writes only 0, so the reader must
     * check the marker before reading a value or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (transferType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transferType)
        }
        // writeString accepts null itself, so strings carry no separate presence marker.
        parcel.writeString(transferTypeTitle)
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After its marker, a Boolean goes out as the int 1 or 0, and the reader turns it back
            // with != 0.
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
        if (inputTypeCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inputTypeCode)
        }
        if (switchable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (switchable) 1 else 0)
        }
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartTransferTypeResponse> {
        override fun createFromParcel(parcel: Parcel): SmartTransferTypeResponse {
            // Kotlin evaluates these arguments left to right, so reading them inline follows the
            // write order; adding or moving a field means changing both methods together.
            return SmartTransferTypeResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SmartTransferTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
