/*
 * Describes one transfer type with its fee, flags and identifiers, and implements Parcelable by
 * hand. writeToParcel uses two private helpers that write a 0/1 presence flag before each nullable
 * Int or Boolean, storing Booleans as 0 or 1. Wage uses the same flag inline, and strings are
 * written directly. CREATOR.createFromParcel reads the eleven values back in the same order, so
 * adding or reordering a field means changing both sides together.
 */
package com.evridor.wepod.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Suppresses the Android lint ParcelCreator check; the CREATOR is supplied by the companion object
 * below.
 */
@SuppressLint("ParcelCreator")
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

    // Equality and hash only consider the first five fields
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

    /**
     * Uses the same five fields as equals, so equal objects hash alike even when transactionId or
     * switchable differ; for example, transferType = 3 with the rest null gives 3 × 31^4 =
     * 2770563.
     */
    override fun hashCode(): Int {
        var result = transferType ?: 0
        result = 31 * result + (transferTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (wage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableInt(parcel, transferType)
        parcel.writeString(transferTypeTitle)
        writeNullableBoolean(parcel, isActive)
        if (wage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Wage is a val, so it smart-casts here without a local copy.
            parcel.writeDouble(wage)
        }
        parcel.writeString(description)
        writeNullableBoolean(parcel, payaPurposeReadyToUse)
        parcel.writeString(polTransactionId)
        writeNullableBoolean(parcel, ibanPaymentIdInquiry)
        writeNullableInt(parcel, inputTypeCode)
        writeNullableBoolean(parcel, switchable)
        parcel.writeString(transactionId)
    }

    /**
     * Null writes a single 0; a value of 5 writes 1 and then 5.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    /**
     * Null writes only 0, true writes 1 and 1, and false writes 1 and 0.
     */
    private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartTransferTypeResponse> {
        override fun createFromParcel(parcel: Parcel): SmartTransferTypeResponse {
            // Each flag check consumes one int, and the value is read only when the flag is
            // nonzero; Booleans are rebuilt as readInt() != 0.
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

        override fun newArray(size: Int): Array<SmartTransferTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
