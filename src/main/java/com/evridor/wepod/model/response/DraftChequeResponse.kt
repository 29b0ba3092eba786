/*
 * Carries one draft cheque's details and lets it pass between Android components through a Parcel.
 * The secondary constructor reads fields back in exactly the order writeToParcel writes them.
 * Nullable Long, Int and Boolean values are stored as an int presence flag (0 for null, 1 for
 * present) followed by the value, while strings go through writeString and readString directly.
 * CREATOR is the hook Android uses to rebuild instances from a parcel. equals and hashCode replace
 * the data class defaults but compare and hash the same fifteen properties.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

data class DraftChequeResponse(
        val requestId: String?,
        val requestDate: String?,
        val sayadId: String?,
        val depositNumber: String?,
        val iban: String?,
        val bankCode: String?,
        val chequeNumber: String?,
        val chequeDate: String?,
        val chequeAmount: Long?,
        val status: Int?,
        val systemMessage: String?,
        val transferCauseCode: String?,
        val ownerIdentifierCode: String?,
        val canBouncedCheque: Boolean?,
        val isCheckSigned: Boolean?) :Parcelable{
    // Nullable values are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * The write order must match the constructor's read order field for field; adding, removing or
     * reordering a property in only one of them shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(requestDate)
        parcel.writeString(sayadId)
        parcel.writeString(depositNumber)
        parcel.writeString(iban)
        parcel.writeString(bankCode)
        parcel.writeString(chequeNumber)
        parcel.writeString(chequeDate)
        // For example, an amount of 5000 writes int 1 then long 5000, while null writes only int
        // 0, so the reader sees 0 and skips readLong.
        if (chequeAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(chequeAmount)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(systemMessage)
        parcel.writeString(transferCauseCode)
        parcel.writeString(ownerIdentifierCode)
        // Booleans take two ints: the presence flag, then 1 for true or 0 for false; the reader
        // turns any nonzero second int into true.
        if (canBouncedCheque == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canBouncedCheque) 1 else 0)
        }
        if (isCheckSigned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCheckSigned) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks the same fifteen properties that hashCode uses, so equal objects always produce equal
     * hash codes; the derived amount is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DraftChequeResponse

        if (requestId != other.requestId) return false
        if (requestDate != other.requestDate) return false
        if (sayadId != other.sayadId) return false
        if (depositNumber != other.depositNumber) return false
        if (iban != other.iban) return false
        if (bankCode != other.bankCode) return false
        if (chequeNumber != other.chequeNumber) return false
        if (chequeDate != other.chequeDate) return false
        if (chequeAmount != other.chequeAmount) return false
        if (status != other.status) return false
        if (systemMessage != other.systemMessage) return false
        if (transferCauseCode != other.transferCauseCode) return false
        if (ownerIdentifierCode != other.ownerIdentifierCode) return false
        if (canBouncedCheque != other.canBouncedCheque) return false
        return isCheckSigned == other.isCheckSigned
    }

    /**
     * Folds each property into a running value multiplied by 31, with a null property contributing
     * 0.
     */
    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (requestDate?.hashCode() ?: 0)
        result = 31 * result + (sayadId?.hashCode() ?: 0)
        result = 31 * result + (depositNumber?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (bankCode?.hashCode() ?: 0)
        result = 31 * result + (chequeNumber?.hashCode() ?: 0)
        result = 31 * result + (chequeDate?.hashCode() ?: 0)
        result = 31 * result + (chequeAmount?.hashCode() ?: 0)
        // An Int's own value serves as its hash, so status is added as is.
        result = 31 * result + (status ?: 0)
        result = 31 * result + (systemMessage?.hashCode() ?: 0)
        result = 31 * result + (transferCauseCode?.hashCode() ?: 0)
        result = 31 * result + (ownerIdentifierCode?.hashCode() ?: 0)
        result = 31 * result + (canBouncedCheque?.hashCode() ?: 0)
        result = 31 * result + (isCheckSigned?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraftChequeResponse> {
            override fun createFromParcel(parcel: Parcel): DraftChequeResponse {
                return DraftChequeResponse(parcel)
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<DraftChequeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null chequeAmount reads as 0.0, the same result as an amount of zero.
     */
    val amount : Double
    get() = this.chequeAmount?.toDouble() ?: 0.0
}
