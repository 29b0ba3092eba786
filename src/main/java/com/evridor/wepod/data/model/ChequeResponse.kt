/*
 * Models one cheque record that kotlinx.serialization can decode and Android can pass as a
 * Parcelable; every field is nullable, so an absent value stays null.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize writes only the constructor properties, so the derived amount below is recomputed
 * rather than parcelled.
 */
@Serializable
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
    val transferRequestDeletedReason: String?
) : Parcelable {

    /**
     * A null chequeAmount reads as 0.0, so absent and zero look alike; 1500 becomes 1500.0.
     */
    val amount get() = chequeAmount?.toDouble() ?: 0.0

    /**
     * Replaces the generated toString; only the two message fields are quoted, so a null one
     * prints as 'null'.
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
