/*
 * A cheque record of thirteen nullable fields that can be passed between Android components as a
 * Parcelable. It is a data class, but it overrides equals, hashCode and toString itself over the
 * same thirteen properties, so those replace the generated versions. getAmount gives callers a
 * non-null Double in place of the nullable Long amount.
 */
package com.evridor.wepod.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the primary constructor properties, so
 * adding or removing one changes what is parcelled.
 */
@Parcelize
data class ChequeResponse(
    val bankCode: String?,
    val bankName: String?,
    val chequeNumber: String?,
    val chequeDate: String?,
    val chequeAmount: Long?,
    val chequeState: String?,
    val chequeStateTitle: String?,
    val lastRequestState: String?,
    val lastRequestStateDate: String?,
    val sayadId: String?,
    val pichakStateMessage: String?,
    val transferRequestDeleted: Boolean?,
    val transferRequestDeletedReason: String?) : Parcelable {

    /**
     * A null amount becomes 0.0, and 1500000 becomes 1500000.0. Longs above 2^53 may be rounded
     * when converted to Double.
     */
    fun getAmount(): Double {
        return chequeAmount?.toDouble() ?: 0.0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or another class returns false before the cast.
        if (javaClass != other?.javaClass) return false

        other as ChequeResponse

        // Every field must match, and null equals only null.
        if (bankCode != other.bankCode) return false
        if (bankName != other.bankName) return false
        if (chequeNumber != other.chequeNumber) return false
        if (chequeDate != other.chequeDate) return false
        if (chequeAmount != other.chequeAmount) return false
        if (chequeState != other.chequeState) return false
        if (chequeStateTitle != other.chequeStateTitle) return false
        if (lastRequestState != other.lastRequestState) return false
        if (lastRequestStateDate != other.lastRequestStateDate) return false
        if (sayadId != other.sayadId) return false
        if (pichakStateMessage != other.pichakStateMessage) return false
        if (transferRequestDeleted != other.transferRequestDeleted) return false
        if (transferRequestDeletedReason != other.transferRequestDeletedReason) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds with bankCode's hash, with null giving 0. Each later step multiplies by 31 and
        // adds the next hash, and Int overflow wraps silently.
        var result = bankCode?.hashCode() ?: 0
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (chequeNumber?.hashCode() ?: 0)
        result = 31 * result + (chequeDate?.hashCode() ?: 0)
        result = 31 * result + (chequeAmount?.hashCode() ?: 0)
        result = 31 * result + (chequeState?.hashCode() ?: 0)
        result = 31 * result + (chequeStateTitle?.hashCode() ?: 0)
        result = 31 * result + (lastRequestState?.hashCode() ?: 0)
        result = 31 * result + (lastRequestStateDate?.hashCode() ?: 0)
        result = 31 * result + (sayadId?.hashCode() ?: 0)
        result = 31 * result + (pichakStateMessage?.hashCode() ?: 0)
        result = 31 * result + (transferRequestDeleted?.hashCode() ?: 0)
        result = 31 * result + (transferRequestDeletedReason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only pichakStateMessage and transferRequestDeletedReason are quoted, so a null there
        // prints as 'null' while other nulls print bare.
        return "ChequeResponse(bankCode=$bankCode, bankName=$bankName, chequeNumber=$chequeNumber" +
                ", chequeDate=$chequeDate, chequeAmount=$chequeAmount, chequeState=$chequeState" +
                ", chequeStateTitle=$chequeStateTitle, lastRequestState=$lastRequestState" +
                ", lastRequestStateDate=$lastRequestStateDate, sayadId=$sayadId, pichakStateMessage='$pichakStateMessage'" +
                ", transferRequestDeleted=$transferRequestDeleted, transferRequestDeletedReason='$transferRequestDeletedReason')"
    }

}
