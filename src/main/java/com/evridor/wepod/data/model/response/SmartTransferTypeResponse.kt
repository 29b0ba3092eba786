/*
 * Describes one transfer type as a Parcelable value that can be put in a Bundle or Intent. Its
 * hand-written equals and hashCode replace the generated ones, so two copies that differ only in
 * fields such as transactionId or polTransactionId match as set members and map keys.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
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

    // Equality and hashing consider only the first five fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other, or an object of any other class, returns false here.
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
        // A null transferType counts as 0, just as each null field below adds 0.
        var result = transferType ?: 0
        // Each step multiplies by 31 and adds the next field's hash; with transferType 2 and all
        // other fields null, the result is 2 × 31⁴ = 1847042.
        result = 31 * result + (transferTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (wage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }
}
