/*
 * Holds the preview of a cheque transfer as nullable fields that all default to null, so a field
 * left unset stays null. It is made Parcelable by @Parcelize, and equals, hashCode and toString
 * are written by hand so that previewNoteForChequePaper affects none of them.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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

    // previewNoteForChequePaper takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any other type are unequal; the checks below use Kotlin's null-aware !=, so two
        // null values in the same field count as equal.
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
     * Folds the same nine fields that equals compares, so instances equal under equals always get
     * equal hashes; leaving out the note keeps that contract.
     */
    override fun hashCode(): Int {
        // A null field adds 0 at its step, so an instance whose fields are all null hashes to 0.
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

    /**
     * Prints the same nine fields as equals, without the note.
     */
    override fun toString(): String {
        return "ChequePreviewResponse(" +
                "sayadId=$sayadId, " +
                "chequeNumber=$chequeNumber, " +
                "chequeSeriesNumber=$chequeSeriesNumber, " +
                "chequeAmount=$chequeAmount, " +
                "chequeDate=$chequeDate, " +
                "bankCode=$bankCode, " +
                "branchCode=$branchCode, " +
                "depositNumber=$depositNumber, " +
                "depositOwner=$depositOwner" +
                ")";
    }
}
