/*
 * Holds one cheque record that arrives as serialized data and can be passed between Android
 * components as a Parcelable. Every field is nullable, so any part of a record may be absent.
 * Equality, hashing and the text form are written by hand, and each covers all thirteen
 * constructor fields, the private cheque state included, so two records match only when every
 * field matches.
 */
package com.evridor.feature.cheque.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the parcel code and Serializable generates the serializer, both from the
 * primary constructor's properties.
 */
@Parcelize
@Serializable
class ChequeResponse(
    val bankCode: String?,
    val bankName: String?,
    val chequeNumber: String?,
    val chequeDate: String?,
    val chequeAmount: Long?,
    private val chequeState: String?,
    val chequeStateTitle: String?,
    val lastRequestState: String?,
    val lastRequestStateDate: String?,
    val sayadId: String?,
    val pichakStateMessage: String?,
    val transferRequestDeleted: Boolean?,
    val transferRequestDeletedReason: String?
) : Parcelable {

    /**
     * Builds a record with all thirteen fields null; two such records are equal and each hashes to
     * 0.
     */
    constructor() : this(
        null, null, null, null, null, null, null,
        null, null, null, null, null, null
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes a null argument or an object of any other type unequal
        // before the cast below.
        if (javaClass != other?.javaClass) return false
        other as ChequeResponse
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

    /**
     * Folds the fields in the same order as equals, multiplying by 31 each step and counting a
     * null field as 0. For an all-null record every step is 31 * 0 + 0, so the result stays 0.
     */
    override fun hashCode(): Int {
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

    /**
     * Lists every field, the private cheque state included, so a logged record shows all of its
     * values.
     */
    override fun toString(): String {
        return "ChequeResponse(bankCode=$bankCode, bankName=$bankName, chequeNumber=$chequeNumber, " +
            "chequeDate=$chequeDate, chequeAmount=$chequeAmount, chequeState=$chequeState, " +
            "chequeStateTitle=$chequeStateTitle, lastRequestState=$lastRequestState, " +
            "lastRequestStateDate=$lastRequestStateDate, sayadId=$sayadId, " +
            "pichakStateMessage='$pichakStateMessage', transferRequestDeleted=$transferRequestDeleted, " +
            "transferRequestDeletedReason='$transferRequestDeletedReason')"
    }
}
