/*
 * Holds the values of a cheque-transfer preview and carries them between Android components
 * through a Parcel. It hand-writes equality, hashing and string form over nine fields and leaves
 * out previewNoteForChequePaper, but the parcel carries all ten fields. Parcel reads are
 * positional, so writeToParcel and createFromParcel must list the fields in the same order. That
 * includes the int presence flag written before chequeAmount.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

data class ChequeTransferPreviewResponse(

    val sayadId: String? = null,

    val chequeNumber: String? = null,
    val chequeSeriesNumber: String? = null,
    val chequeAmount: Long? = null,
    val chequeDate: String? = null,
    val bankCode: String? = null,
    val branchCode: String? = null,
    val depositNumber: String? = null,
    val depositOwner: String? = null,
    val previewNoteForChequePaper: String? = null


): Parcelable {
    // previewNoteForChequePaper takes no part in equality
    override fun equals(other: Any?): Boolean {
        // A reference to the same object is equal at once, without comparing any fields.
        if (this === other) return true
        // Null and objects of any other type fail here, so the field comparisons below can read
        // other's properties after the smart cast.
        if (other !is ChequeTransferPreviewResponse) return false
        if (sayadId != other.sayadId) return false
        if (chequeNumber != other.chequeNumber) return false
        if (chequeSeriesNumber != other.chequeSeriesNumber) return false
        if (chequeAmount != other.chequeAmount) return false
        if (chequeDate != other.chequeDate) return false
        if (bankCode != other.bankCode) return false
        if (branchCode != other.branchCode) return false
        if (depositNumber != other.depositNumber) return false
        if (depositOwner != other.depositOwner) return false
        return true
    }

    /**
     * Each null field counts as 0 and the running total is multiplied by 31 before the next field
     * is added. For example, if every field is null the result is 0. The note is skipped, so
     * objects that differ only in their note have the same hash, as equals requires.
     */
    override fun hashCode(): Int {
        var result = sayadId?.hashCode() ?: 0
        result = result * 31 + (chequeNumber?.hashCode() ?: 0)
        result = result * 31 + (chequeSeriesNumber?.hashCode() ?: 0)
        result = result * 31 + (chequeAmount?.hashCode() ?: 0)
        result = result * 31 + (chequeDate?.hashCode() ?: 0)
        result = result * 31 + (bankCode?.hashCode() ?: 0)
        result = result * 31 + (branchCode?.hashCode() ?: 0)
        result = result * 31 + (depositNumber?.hashCode() ?: 0)
        result = result * 31 + (depositOwner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChequePreviewResponse(sayadId=$sayadId, chequeNumber=$chequeNumber, chequeSeriesNumber=$chequeSeriesNumber, chequeAmount=$chequeAmount, chequeDate=$chequeDate, bankCode=$bankCode, branchCode=$branchCode, depositNumber=$depositNumber, depositOwner=$depositOwner)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sayadId)
        parcel.writeString(chequeNumber)
        parcel.writeString(chequeSeriesNumber)
        // presence flag followed by the value
        if (chequeAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast to Long works because chequeAmount is a val that has just been
            // checked for null.
            parcel.writeLong(chequeAmount)
        }
        parcel.writeString(chequeDate)
        parcel.writeString(bankCode)
        parcel.writeString(branchCode)
        parcel.writeString(depositNumber)
        parcel.writeString(depositOwner)
        // The note is written last, so it is read last, as the tenth constructor argument.
        parcel.writeString(previewNoteForChequePaper)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChequeTransferPreviewResponse> {
        override fun createFromParcel(parcel: Parcel): ChequeTransferPreviewResponse {
            // The arguments are positional and follow the constructor order. A 0 flag restores a
            // null chequeAmount without reading a long, which keeps the later string reads
            // aligned.
            return ChequeTransferPreviewResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Allocates an array of the requested size, filled with nulls, for the framework to
         * populate.
         */
        override fun newArray(size: Int): Array<ChequeTransferPreviewResponse?> {
            return arrayOfNulls(size)
        }
    }

}
