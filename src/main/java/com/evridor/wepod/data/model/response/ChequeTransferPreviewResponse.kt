/*
 * Holds the preview of a cheque transfer as a parcelable value. Its equality, hash and string form
 * are written by hand over nine of its ten fields.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all ten constructor properties, so the note still survives a parcel round trip
 * even though equality ignores it.
 */
@Parcelize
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
    val previewNoteForChequePaper: String? = null,
) : Parcelable {
    // previewNoteForChequePaper takes no part in equality, hashing or the string form.
    override fun equals(other: Any?): Boolean {
        // Same reference is a fast path, so the field comparison is skipped.
        if (this === other) return true
        // Null or any other type returns false, and a data class can't be subclassed.
        if (other !is ChequeTransferPreviewResponse) return false
        // Two previews that differ only in their note compare equal.
        return sayadId == other.sayadId &&
                chequeNumber == other.chequeNumber &&
                chequeSeriesNumber == other.chequeSeriesNumber &&
                chequeAmount == other.chequeAmount &&
                chequeDate == other.chequeDate &&
                bankCode == other.bankCode &&
                branchCode == other.branchCode &&
                depositNumber == other.depositNumber &&
                depositOwner == other.depositOwner
    }

    override fun hashCode(): Int {
        // Each null field counts as 0. Each step multiplies by 31 over the same nine fields, which
        // keeps the hash consistent with equals. Int overflow wraps without error.
        var result = sayadId?.hashCode() ?: 0
        result = 31 * result + (chequeNumber?.hashCode() ?: 0)
        result = 31 * result + (chequeSeriesNumber?.hashCode() ?: 0)
        result = 31 * result + (chequeAmount?.hashCode() ?: 0)
        result = 31 * result + (chequeDate?.hashCode() ?: 0)
        result = 31 * result + (bankCode?.hashCode() ?: 0)
        result = 31 * result + (branchCode?.hashCode() ?: 0)
        result = 31 * result + (depositNumber?.hashCode() ?: 0)
        result = 31 * result + (depositOwner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label reads ChequePreviewResponse rather than the class name.
        return "ChequePreviewResponse(sayadId=$sayadId," +
                " chequeNumber=$chequeNumber," +
                " chequeSeriesNumber=$chequeSeriesNumber, chequeAmount=$chequeAmount, " +
                "chequeDate=$chequeDate," +
                " bankCode=$bankCode, branchCode=$branchCode, depositNumber=$depositNumber, " +
                "depositOwner=$depositOwner)"
    }
}
