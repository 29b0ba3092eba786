/*
 * Holds the optional criteria of a transaction report query, serializable with
 * kotlinx.serialization and passed between Android components as a Parcelable. isFilterEmpty
 * decides whether any criterion is set, while equals and hashCode compare the same twelve fields,
 * so two filters that differ only in the Jalali dates or the digital-card flag are equal and hash
 * alike. Every field is a mutable var, so a filter used as a map key or set element must not
 * change after it is added.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so TransactionsReportFilter() is a filter for which
 * isFilterEmpty returns true.
 */
@Serializable
@Parcelize
data class TransactionsReportFilter(
    var sourceCardId: String? = null,
    var sourceCardNumber: String? = null,
    var destinationCardNumber: String? = null,
    var destinationCardName: String? = null,
    var amount: Long? = null,
    var refNumber: Long? = null,
    var seqNumber: Long? = null,
    var state: Int? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var jalaliToDate: String? = null,
    var jalaliFromDate: String? = null,
    var topCount: Int? = null,
    var sourceCardMaskedPan: String? = null,
    var isDigitalCard: Boolean? = null
) : Parcelable {

    /**
     * Returns true only when no checked criterion is set: strings count as unset when null or
     * empty, and refNumber, seqNumber and topCount also when zero, so refNumber = 0L with
     * everything else null still gives true.
     */
    fun isFilterEmpty(): Boolean {
        // The Jalali dates, the masked PAN and the digital-card flag are not checked
        return sourceCardId.isNullOrEmpty() &&
                sourceCardNumber.isNullOrEmpty() &&
                destinationCardNumber.isNullOrEmpty() &&
                destinationCardName.isNullOrEmpty() &&
                amount == null &&
                (refNumber == null || refNumber == 0L) &&
                (seqNumber == null || seqNumber == 0L) &&
                state == null &&
                fromDate.isNullOrEmpty() &&
                toDate.isNullOrEmpty() &&
                (topCount == null || topCount == 0)
    }

    // Equality ignores jalaliToDate, jalaliFromDate and isDigitalCard
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check also rejects null, which keeps the cast below from failing.
        if (javaClass != other?.javaClass) return false

        other as TransactionsReportFilter

        if (sourceCardId != other.sourceCardId) return false
        if (sourceCardNumber != other.sourceCardNumber) return false
        if (destinationCardNumber != other.destinationCardNumber) return false
        if (destinationCardName != other.destinationCardName) return false
        if (amount != other.amount) return false
        // Here 0L and null are unequal, although isFilterEmpty treats both as unset.
        if (refNumber != other.refNumber) return false
        if (seqNumber != other.seqNumber) return false
        if (state != other.state) return false
        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false
        if (topCount != other.topCount) return false
        if (sourceCardMaskedPan != other.sourceCardMaskedPan) return false

        return true
    }

    /**
     * Combines the same twelve fields equals compares, multiplying by 31 each step; a null field
     * adds 0, and state and topCount add their own Int value, so state = 3 adds 3.
     */
    override fun hashCode(): Int {
        var result = sourceCardId?.hashCode() ?: 0
        result = 31 * result + (sourceCardNumber?.hashCode() ?: 0)
        result = 31 * result + (destinationCardNumber?.hashCode() ?: 0)
        result = 31 * result + (destinationCardName?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (refNumber?.hashCode() ?: 0)
        result = 31 * result + (seqNumber?.hashCode() ?: 0)
        result = 31 * result + (state ?: 0)
        result = 31 * result + (fromDate?.hashCode() ?: 0)
        result = 31 * result + (toDate?.hashCode() ?: 0)
        result = 31 * result + (topCount ?: 0)
        result = 31 * result + (sourceCardMaskedPan?.hashCode() ?: 0)
        return result
    }
}
